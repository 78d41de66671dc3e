/*
 * Shows the ad layout as its screen and does nothing else; loads is not touched here.
 */
package com.brivotra.ndkfoocar;

import android.app.Activity;
import android.os.Bundle;

import com.brivotra.bvz2s.R;

public class adactivity extends Activity {

	public static int loads ;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ad);

			}
}
