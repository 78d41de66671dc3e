package com.brivotra.ndkfoocar;

import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The start: Robolectric, the host, starts NdkfoosActivity as Android would, creates its game
 * surface, lets the draw thread run a few frames, destroys the surface and prints the app's state.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		NdkfoosActivity activity = Robolectric.buildActivity(NdkfoosActivity.class).setup().get();
		BallView view = (BallView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		SurfaceHolder holder = view.getHolder();
		// Robolectric never creates the surface itself, so the callbacks are called with the
		// view's own holder.
		for (SurfaceHolder.Callback c : ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder().getCallbacks())
			c.surfaceCreated(holder);
		// Gives the draw thread about eight frames of 24-25 ms.
		Thread.sleep(200);
		System.out.println("screen " + pack_fun.screenwide + "x" + pack_fun.screenhight + ", level "
				+ BallView.gamelever + ", ads shown " + NdkfoosActivity.adnum + " (" + NdkfoosActivity.std
				+ "), draw thread " + pack_fun.Pause());
		// Destroying joins the draw thread, so the next Pause reading comes after it has stopped.
		for (SurfaceHolder.Callback c : ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder().getCallbacks())
			c.surfaceDestroyed(holder);
		System.out.println("draw thread after the surface is destroyed " + pack_fun.Pause());
	}
}
