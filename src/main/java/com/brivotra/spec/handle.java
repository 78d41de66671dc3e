/*
 * Subclass of father that only passes its View up the constructor chain.
 */
package com.brivotra.spec;

import android.view.View;

import com.brivotra.ndkfoocar.father;

public class handle extends father{

	public handle(View view)
	{
		super(view);
   }
}
