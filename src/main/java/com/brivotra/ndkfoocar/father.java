/*
 * Subclass of pack_fun that only forwards its View to the parent constructor.
 */
package com.brivotra.ndkfoocar;

import android.view.View;

public class father extends pack_fun {
public father(View view) {
	super(view);
	}
}
