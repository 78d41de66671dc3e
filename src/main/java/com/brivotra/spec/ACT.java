package com.brivotra.spec;

import android.graphics.Bitmap;

/**
 * The sprite table that a game script fills: data holds ten ints a sprite (atlas box in slots 0-3,
 * collision extents in 4-9), ArrysBitMap the atlases and local_arry each sprite's atlas index.
 */
public class ACT {
	/**
	 * The arrays start empty rather than null. Being static, they form one table shared by every
	 * user.
	 */
	public static int[] data = new int[0];
	public static Bitmap[] ArrysBitMap = new Bitmap[0];
	public static int[] local_arry = new int[0];
}
