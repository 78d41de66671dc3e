/*
 * Drives the older jungletac engine directly, with no draw thread. A KeyClass receives the touch
 * and key events. A handle built on that view hands the view and its holder to jungletac.pack_fun.
 * The tests read results back through pack_fun's static queries, its draw queue and the pixels of
 * a bitmap that the canvas draws into. Every field involved is static, so start() resets the
 * screen size and the sprite tables before each test.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brivotra.bvz2s.R;
import com.brivotra.ndkfoocar.BallView;
import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The older engine as a game script uses it: KeyClass as its input view, handle over jungletac.pack_fun. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JungletacTest {
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	KeyClass key;

	@Before
	public void start() {
		// A null attribute set is enough for the view; its holder goes straight to the handle
		// below.
		key = new KeyClass(activity, null);
		pack_fun.screenwide = 720;
		pack_fun.screenhight = 1280;
		// Building a handle is what passes the view, the holder and the screen size above to
		// pack_fun; the second test builds another one after changing the size.
		new handle(key, key.getHolder());
		// Sprite 0: a 40x40 box of a red atlas, drawn offset by slots 5 (x) and 4 (y); atlas 1 a blue background.
		ACT.data = new int[] {0, 0, 40, 40, 3, 7, 0, 0, 0, 0};
		ACT.ArrysBitMap = new Bitmap[] {solid(Color.RED, 40), solid(Color.BLUE, 20)};
		ACT.local_arry = new int[] {0, 1};
	}

	static Bitmap solid(int color, int size) {
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	void touch(int action, float x, float y, long time) {
		key.onTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
	}

	void key(boolean down, int code) {
		if (down)
			key.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		else
			key.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test
	public void keyClassHoldsTouchAndKeysAndReportsFlings() {
		pack_fun.press_short = 0;
		touch(MotionEvent.ACTION_DOWN, 30, 40, 0);
		// Queries answer in strings, and a held finger reads "1" until its up event.
		assertEquals("1", pack_fun.long_presskey());
		// Positions come back as raw float text, unlike the converted numbers in GameTest.
		assertEquals("30.0", pack_fun.GetX());
		assertEquals("40.0", pack_fun.GetY());
		// Reading the short press consumes it, so a second read gives "0" even though the finger
		// is still down.
		assertEquals("1", pack_fun.short_presskey());
		assertEquals("0", pack_fun.short_presskey());
		touch(MotionEvent.ACTION_UP, 30, 40, 500);
		assertEquals("0", pack_fun.long_presskey());
		// With no finger down, the position reads "n".
		assertEquals("n", pack_fun.GetX());
		touch(MotionEvent.ACTION_DOWN, 30, 40, 1000);
		assertEquals("1", pack_fun.short_presskey());
		touch(MotionEvent.ACTION_UP, 30, 40, 1500);

		key(true, KeyEvent.KEYCODE_DPAD_LEFT);
		key(true, KeyEvent.KEYCODE_A);
		key(true, KeyEvent.KEYCODE_DPAD_CENTER);
		assertNotNull(KeyClass.OnKeyLeftevent);
		assertNotNull(KeyClass.keyA);
		// Releasing A clears only keyA; the left event survives because its key was never
		// released.
		key(false, KeyEvent.KEYCODE_A);
		assertNull(KeyClass.keyA);
		assertNotNull(KeyClass.OnKeyLeftevent);
		key(true, KeyEvent.KEYCODE_X);
		// A new key down drops the held left event but not the held center event, which only its
		// own key up clears.
		assertNull(KeyClass.OnKeyLeftevent);
		assertNotNull(KeyClass.OnKeyCenterevent);
		key(false, KeyEvent.KEYCODE_DPAD_CENTER);
		assertNull(KeyClass.OnKeyCenterevent);
		key(true, KeyEvent.KEYCODE_BACK);
		assertEquals("1", pack_fun.pressback());
		key(false, KeyEvent.KEYCODE_BACK);
		assertEquals("0", pack_fun.pressback());

		// Down at (100, 100) and up at (300, 110) 40 ms later covers 200 px along x, which counts
		// as a fling: forward becomes 3 and one toast is shown.
		touch(MotionEvent.ACTION_DOWN, 100, 100, 3000);
		touch(MotionEvent.ACTION_MOVE, 200, 105, 3020);
		touch(MotionEvent.ACTION_UP, 300, 110, 3040);
		assertEquals(3, KeyClass.forward);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void waitBlkClearsWhiteDrawsInLayerOrderPostsAndWaitsOutTheFrame() {
		Bitmap screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		pack_fun.WriteAct(0, 100, 50, 3, 0, 0);
		pack_fun.LoadBackScr(1, 90, 50, 0, 0, 0);
		assertEquals(0, pack_fun.list[0].getLay());
		// The sprite is shifted back by its slots 5 and 4, giving 100 - 7 = 93 and 50 - 3 = 47. It
		// sits second because the background, layer 0, sorts ahead of layer 3 even though it was
		// queued later.
		assertEquals(93, pack_fun.list[1].getX(), 0);
		assertEquals(47, pack_fun.list[1].getY(), 0);
		pack_fun.canva = new Canvas(screen);
		KeyClass.forward = 2;
		long start = System.currentTimeMillis();
		pack_fun.GetCanvas();
		pack_fun.WaitBlk();
		// WaitBlk holds the frame to at least 24 ms, counted from GetCanvas.
		assertTrue(System.currentTimeMillis() - start >= 24);
		// (5, 5) lies outside both boxes and shows the white clear; (95, 52) lies under both and
		// is expected blue.
		assertEquals(Color.WHITE, screen.getPixel(5, 5));
		assertEquals(Color.RED, screen.getPixel(110, 60));
		assertEquals(Color.BLUE, screen.getPixel(95, 52));
		assertEquals(Color.WHITE, screen.getPixel(115, 80));
		// After posting, the canvas reference is dropped and the queue length reset, so the next
		// frame starts empty.
		assertNull(pack_fun.canva);
		assertEquals(0, pack_fun.List_long);
		assertEquals(-1, KeyClass.forward);

		// On a 360x640 screen a sprite turned half round pivots on its own scaled position.
		pack_fun.screenwide = 360;
		pack_fun.screenhight = 640;
		// A new handle is needed so that pack_fun picks up the smaller screen size.
		new handle(key, key.getHolder());
		pack_fun.WriteAct(0, 100, 50, 3, 0, 180);
		pack_fun.canva = new Canvas(screen);
		pack_fun.WaitBlk();
		assertEquals(Color.RED, screen.getPixel(36, 13));
		assertEquals(Color.WHITE, screen.getPixel(129, 60));

		// The first game object keeps scrolling a background left past Pullback's ten slots.
		pack_fun.ternail = 1;
		pack_fun.load_scr = 0;
		pack_fun.initPull();
		for (int frame = 1; frame <= 7; frame++) {
			pack_fun.List_long = 0;
			pack_fun.LoadBackScr(0, 0, 0, 0, 0, 0);
			pack_fun.PullBackGround(0, 0, 2);
			// The offset grows by the step on each frame (2, 4 ... 14) because the scroll position
			// lasts across frames while the queue is refilled.
			assertEquals(-2 * frame, pack_fun.list[0].getX(), 0);
		}
	}

	@Test
	public void queriesReachKeysTiltSoundsCollisionAndTheOtherGame() {
		pack_fun.flagkey = 5;
		assertEquals("1", pack_fun.pressA());
		assertEquals("0", pack_fun.pressB());
		BallView.xxx = 2.5f;
		// 2.5 reads as "2", so the tilt is reported as a whole number.
		assertEquals("2", pack_fun.Gravity_X());
		assertEquals("0", pack_fun.phatachange());
		new DRM().Inital_DRM(activity);
		// Uses the sound pool that Inital_DRM set up on the line before.
		pack_fun.playDRM(R.raw.hit);
		assertTrue(shadowOf(DRM.soundPool).wasResourcePlayed(R.raw.hit));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		pack_fun.playSound(4, 1);
		MediaPlayer first = pack_fun.mMediaPlayer;
		pack_fun.playSound(R.raw.bj, 0);
		// Starting a second piece of music ends the first player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals("1", pack_fun.isplaying());
		ACT.data = new int[] {0, 0, 0, 0, 0, 0, 10, 10, 20, 10};
		// Sprite 0 is checked against itself using collision slots 10, 10, 20, 10: ten pixels
		// apart still touches, eleven does not.
		assertEquals("1", pack_fun.ISCollision(0, 0, 0, 0, 10, 0));
		assertEquals("0", pack_fun.ISCollision(0, 0, 0, 0, 11, 0));
		assertEquals(27, pack_fun.GetBitBlk(R.raw.wanum).getHeight());
		pack_fun.callapk();
		assertNotNull(shadowOf(activity).getNextStartedActivity().getComponent());
		shadowOf(activity.getApplication()).checkActivities(true);
		// With activity checks on, the other game's activity can't be resolved, and callapk is
		// expected to answer "0".
		assertEquals("0", pack_fun.callapk());
		pack_fun.Exit();
		// Exit is expected to kill this process, which Robolectric records instead of performing.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
