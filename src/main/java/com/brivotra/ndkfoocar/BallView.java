/*
 * Ties the game surface to the accelerometer and the draw loop. Sensor callbacks copy the three
 * axis values into static fields. surfaceCreated fills pack_fun's shared holder, sprite and sound
 * objects, then starts a DrawThread. surfaceDestroyed sets the static stop flag and joins that
 * thread, so no frame runs after the surface is gone.
 */
package com.brivotra.ndkfoocar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;
import com.brivotra.spec.handle;

/**
 * The game surface: keeps the accelerometer values for the Gravity queries and, while its surface
 * exists, runs the game object in a DrawThread.
 */
public class BallView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {
	/**
	 * These are static, so every instance shares one value; they are written on each sensor
	 * callback while other threads read them.
	 */
	public static float xxx, yyy, zzz;
	public static int gamelever;
	DrawThread drawThread;

	public BallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The shared holder and objects are filled in before the thread is started.
		pack_fun.surfaceHolder = holder;
		pack_fun.ACT_2 = new ACT();
		pack_fun.DRM_2 = new DRM();
		pack_fun.DRM_2.Inital_DRM(getContext());
		drawThread = new DrawThread(new handle(this));
		drawThread.start();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// flag is static and each DrawThread constructor resets it to 0, so the next
		// surfaceCreated gets a running loop again; join waits for the current frame to end.
		DrawThread.flag = 1;
		try {
			drawThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void onSensorChanged(SensorEvent event) {
		xxx = event.values[0];
		yyy = event.values[1];
		zzz = event.values[2];
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
