package com.brivotra.jungletac;

import android.view.SurfaceHolder;
import android.view.View;

/**
 * Subclass of pack_fun that passes the View and its SurfaceHolder on unchanged.
 */
public class handle extends pack_fun {

	/**
	 * Adds no state or behaviour; pack_fun receives both arguments as given.
	 */
	public handle(View v, SurfaceHolder surfaceHolder) {
		super(v, surfaceHolder);
	}
}
