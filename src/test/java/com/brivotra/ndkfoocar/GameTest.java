/*
 * Runs the ndkfoocar app the way Android would and checks the game API through pack_fun's static
 * queries. start() builds NdkfoosActivity and finds its BallView. It then creates and destroys the
 * surface once, so that the sound, sprite and holder state is set up and the draw thread has
 * already stopped. Tests then draw single frames by hand with frame(), feed touch and key events
 * through the activity, and read pixels from the Holder's bitmap. All of this state is static, so
 * start() and several tests reset the fields they rely on.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotra.bvz2s.R;
import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;
import com.brivotra.spec.handle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The app as it joins itself: NdkfoosActivity started, its BallView's surface created, the game's API driven. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/** A holder whose canvas draws into a bitmap, standing for the screen. */
	static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * Sized from pack_fun's screen fields at the moment the Holder is built, which is after
		 * the activity has set them.
		 */
		Bitmap screen = Bitmap.createBitmap(pack_fun.screenwide, pack_fun.screenhight, Bitmap.Config.ARGB_8888);
		Surface surface = new Surface(new SurfaceTexture(0)) {
			@Override
			public boolean isValid() {
				// Always reports valid, so any validity check on this surface passes.
				return true;
			}
		};
		/**
		 * Counts of canvas locks and posts, which tests read to tell whether frames ran.
		 */
		int locked, posted;

		@Override
		public Canvas lockCanvas() {
			locked++;
			// Each lock hands out a fresh Canvas over the same bitmap, so drawing builds up on one
			// screen.
			return new Canvas(screen);
		}

		@Override
		public Surface getSurface() {
			return surface;
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			posted++;
		}
	}

	Context app = RuntimeEnvironment.getApplication();
	SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	NdkfoosActivity activity;
	BallView view;
	Holder holder;

	@Before
	public void start() {
		// The activity counts the ads it shows in this static field, so it is reset before each
		// start.
		NdkfoosActivity.adnum = 0;
		// Kill records persist in the shadow, so records left by earlier tests' Exit calls are
		// cleared.
		ShadowProcess.clearKilledProcesses();
		// The accelerometer must exist before setup, because BallView's constructor looks up the
		// default sensor while the activity builds its view.
		shadowOf(sensors).addSensor(accelerometer);
		// Every MediaPlayer source reports a 1000 ms length with no delay, so music can be
		// prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(NdkfoosActivity.class).setup().get();
		// The BallView is expected to be the first child of the content frame.
		view = (BallView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		holder = new Holder();
		// Create, then destroy. The first call sets up pack_fun's objects and starts a DrawThread;
		// the second stops and joins it. Tests then draw frames themselves with no thread racing
		// them.
		surface(true);
		surface(false);
		// Posts made by that brief thread are not counted.
		holder.posted = 0;
		// Sprite 0: a 40x40 box of a red atlas; sprite 1: a blue 100x100 background.
		ACT.data = new int[] {0, 0, 40, 40, 0, 0, 10, 10, 20, 10, 0, 0, 100, 100, 2, 4, 6, 8, 30, 12};
		ACT.ArrysBitMap = new Bitmap[] {solid(Color.RED, 40, 40), solid(Color.BLUE, 100, 100)};
		ACT.local_arry = new int[] {0, 1};
		// Every test starts with an empty queue; entries left by earlier tests would otherwise be
		// drawn.
		pack_fun.List_long = 0;
	}

	static Bitmap solid(int color, int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	void surface(boolean created) {
		// BallView added itself as a callback in its constructor. Passing this Holder instead of
		// the view's own routes drawing into the screen bitmap.
		for (SurfaceHolder.Callback c : ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder().getCallbacks())
			if (created)
				c.surfaceCreated(holder);
			else
				c.surfaceDestroyed(holder);
	}

	static void frame() {
		// Same order as one DrawThread frame, minus the game's own act step.
		pack_fun.GetCanvas();
		pack_fun.WaitBlk();
	}

	void touch(int action, float x, float y, long time) {
		activity.onTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
	}

	void key(boolean down, int code) {
		if (down)
			activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		else
			activity.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test
	public void startReadsMemoryLevelAndScreenAndShowsTheGameSurface() {
		// This value comes from the first start in start(), when no "Lever" has been saved yet.
		assertEquals(18, BallView.gamelever);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		// 3 << 30 bytes is 3 GiB, which is expected to show up in yuanshi as 3072 (MiB) after the
		// next start.
		mi.totalMem = 3L << 30;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
		// A saved "Lever" is read back into gamelever on the next start.
		NdkfoosActivity.sharedPreferences.edit().putInt("Lever", 7).commit();
		activity = Robolectric.buildActivity(NdkfoosActivity.class).setup().get();
		assertEquals(3072, pack_fun.yuanshi);
		assertEquals(7, BallView.gamelever);
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, pack_fun.screenwide);
		assertEquals(app.getResources().getDisplayMetrics().heightPixels, pack_fun.screenhight);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof BallView);
		assertSame(activity, pack_fun.st);
	}

	@Test
	public void surfaceRunsFramesUntilItIsDestroyed() throws Exception {
		surface(true);
		// surfaceCreated keeps the holder it was given, not the view's own.
		assertSame(holder, pack_fun.surfaceHolder);
		assertSame(view, pack_fun.bv);
		// Reads "0" while the loop runs; after surfaceDestroyed sets the stop flag it reads "1".
		assertEquals("0", pack_fun.Pause());
		// Polls for up to a second for three posted frames, because the thread runs on its own
		// schedule.
		for (int i = 0; i < 100 && holder.posted < 3; i++)
			Thread.sleep(10);
		assertTrue(holder.posted >= 3);
		surface(false);
		assertEquals("1", pack_fun.Pause());
		int posted = holder.posted;
		Thread.sleep(60);
		// No post arrives after destroy, because surfaceDestroyed joined the thread.
		assertEquals(posted, holder.posted);
		assertEquals(pack_fun.screenhight / 320f, pack_fun.rx, 1e-6);
		assertEquals(pack_fun.screenwide / 480f, pack_fun.ry, 1e-6);
	}

	@Test
	public void tiltIsReadFromTheAccelerometer() {
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {3.7f, -2.2f, 9.8f}).build());
		// Each axis is cut toward zero: 3.7 becomes 3, -2.2 becomes -2 and 9.8 becomes 9.
		assertEquals("3", pack_fun.Gravity_X());
		assertEquals("-2", pack_fun.Gravity_Y());
		assertEquals("9", pack_fun.Gravity_Z());
		assertEquals("0", pack_fun.phatachange());
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0.5f, 0, 0}).build());
		// After a second reading with x at 0.5 and the other axes at 0, phatachange is expected to
		// read "1".
		assertEquals("1", pack_fun.phatachange());
	}

	@Test
	public void touchAndGesturesSetTheTouchQueries() {
		// Reset, since earlier tests may have left touch state set.
		pack_fun.pressed = -1;
		pack_fun.press_short = 0;
		touch(MotionEvent.ACTION_DOWN, 100, 200, 0);
		assertEquals("1", pack_fun.long_presskey());
		assertEquals("1", pack_fun.pressDownd());
		assertEquals("1", pack_fun.short_presskey());
		assertEquals("0", pack_fun.short_presskey());
		// Unlike the raw text in JungletacTest, these come back converted: a touch at (100, 200)
		// reads as X 184 and Y 247.
		assertEquals("247", pack_fun.touchGetY());
		assertEquals("184", pack_fun.touchGetX());
		touch(MotionEvent.ACTION_UP, 100, 200, 50);
		// A release 50 ms after the press counts as a single tap: pressDwns and singup read "1",
		// and pressed becomes 2.
		assertEquals("1", pack_fun.pressDwns());
		assertEquals("0", pack_fun.pressDownd());
		assertEquals("1", pack_fun.singup());
		assertEquals(2, pack_fun.pressed);
		assertEquals(0, pack_fun.press_short);
		// setpressdown returns "0" and clears pressDwns for the next read.
		assertEquals("0", pack_fun.setpressdown());
		assertEquals("0", pack_fun.pressDwns());
		touch(MotionEvent.ACTION_DOWN, 102, 202, 150);
		// A second press 100 ms after the release and two pixels away counts as a double click,
		// reported at its own converted position.
		assertEquals("1", pack_fun.doubleclick());
		// The double-click point is two pixels further in y and two further in x than the first
		// press. It reads one less in X (183 against 184) and one more in Y (248 against 247).
		assertEquals("183", pack_fun.GetDoubleX());
		assertEquals("248", pack_fun.GetDoubleY());
		pack_fun.setbackDouble();
		assertEquals("0", pack_fun.doubleclick());
		touch(MotionEvent.ACTION_UP, 102, 202, 200);
		// 200 px along x in 40 ms counts as a fling, as in JungletacTest, and here it is read
		// through Getford.
		touch(MotionEvent.ACTION_DOWN, 100, 100, 1000);
		touch(MotionEvent.ACTION_MOVE, 200, 105, 1020);
		touch(MotionEvent.ACTION_UP, 300, 110, 1040);
		assertEquals("3", pack_fun.Getford());
		assertEquals("252", pack_fun.GetX());
		assertEquals("247", pack_fun.GetY());
	}

	@Test
	public void waitBlkAgesTouchDoubleTapFlingAndLocksTheFirstKey() {
		// Each field is set as if a fling, a double click, a tap and an awaited first key had just
		// happened, so two frames show how WaitBlk ages them.
		pack_fun.onflints = 2;
		pack_fun.doubleclick = 1;
		pack_fun.pressed = 2;
		pack_fun.upsingle = 1;
		pack_fun.pressdown = 1;
		pack_fun.flagstart = -2;
		pack_fun.flagkey = 3;
		pack_fun.runcount = pack_fun.flags = pack_fun.ndouble = 0;
		// After one frame every value still reads as set and the fling reads "2", but pressDwns
		// already reads "0".
		frame();
		assertEquals("2", pack_fun.Getford());
		assertEquals("1", pack_fun.doubleclick());
		assertEquals("1", pack_fun.long_presskey());
		assertEquals("1", pack_fun.singup());
		assertEquals("1", pack_fun.pressLeft());
		assertEquals("0", pack_fun.pressDwns());
		// After the second frame they are all cleared, the fling reads "4", and flagstart has
		// moved from -2 to -1.
		frame();
		assertEquals("4", pack_fun.Getford());
		assertEquals("0", pack_fun.doubleclick());
		assertEquals("0", pack_fun.long_presskey());
		assertEquals("0", pack_fun.singup());
		assertEquals("0", pack_fun.pressLeft());
		assertEquals(-1, pack_fun.flagstart);
	}

	@Test
	public void keysSetTheKeyQueries() {
		// -1 in both fields is the starting state for each key below.
		pack_fun.flagstart = pack_fun.flagkey = -1;
		int[] codes = {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT,
				KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B};
		for (int i = 0; i < codes.length; i++) {
			// Each key is pressed alone and only its own query may read "1"; its release must put
			// flagkey back to -1.
			key(true, codes[i]);
			String[] pressed = {pack_fun.pressDown(), pack_fun.pressUp(), pack_fun.pressLeft(), pack_fun.pressRight(),
					pack_fun.pressA(), pack_fun.pressB()};
			for (int j = 0; j < codes.length; j++)
				assertEquals(i == j ? "1" : "0", pressed[j]);
			key(false, codes[i]);
			assertEquals(-1, pack_fun.flagkey);
		}
	}

	@Test
	public void keyReleaseClearsOnlyItsOwnKeyUnlessTheFirstKeyIsAwaited() {
		pack_fun.flagstart = pack_fun.flagkey = -1;
		// Left down sets flagkey to 3, and releasing right or B leaves it unchanged.
		key(true, KeyEvent.KEYCODE_DPAD_LEFT);
		key(false, KeyEvent.KEYCODE_DPAD_RIGHT);
		key(false, KeyEvent.KEYCODE_B);
		assertEquals(3, pack_fun.flagkey);
		// From flagkey -2, releasing down gives 1. Once flagstart is -2, releasing up changes that
		// 1 to 2. Releasing A from -2 leaves it at -2.
		pack_fun.flagkey = -2;
		key(false, KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(1, pack_fun.flagkey);
		pack_fun.flagstart = -2;
		key(false, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(2, pack_fun.flagkey);
		pack_fun.flagkey = -2;
		key(false, KeyEvent.KEYCODE_A);
		assertEquals(-2, pack_fun.flagkey);
	}

	@Test
	public void backSetsBackkeyAndWithOutEitherAdvancesAdtimeOrEnds() throws Exception {
		// An empty file in the cache directory, used to see the final back press clear the cache.
		File cached = new File(activity.getCacheDir(), "c");
		assertTrue(cached.createNewFile());
		pack_fun.out = 0;
		// With out at 0, a back release sets backkey and clears nei.
		NdkfoosActivity.nei = 1;
		// Back down is not consumed and returns false.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		key(false, KeyEvent.KEYCODE_BACK);
		assertEquals("1", pack_fun.pressback());
		assertEquals(0, NdkfoosActivity.nei);
		pack_fun.setback();
		assertEquals("0", pack_fun.pressback());
		// With out at 1, the first back release only moves adtime from 1 to 2. The second one
		// deletes the cache, kills the process and finishes the activity.
		pack_fun.out = 1;
		NdkfoosActivity.adtime = 1;
		key(false, KeyEvent.KEYCODE_BACK);
		assertEquals(2, NdkfoosActivity.adtime);
		assertTrue(cached.exists());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		key(false, KeyEvent.KEYCODE_BACK);
		assertFalse(cached.exists());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(activity.isFinishing());
		// out is static, so it is put back for later tests.
		pack_fun.out = 0;
	}

	@Test
	public void waitBlkDrawsAtlasBoxesAndWholeBitmapsThenPostsAndEmptiesTheQueue() {
		// The background is queued with BackGroundLever00 as its layer and the sprite with
		// ActLever00.
		pack_fun.LoadBackScr(1, 0, 0, pack_fun.BackGroundLever00, 0, 0);
		pack_fun.WriteAct(0, 100, 250, pack_fun.ActLever00, 0, 0);
		frame();
		// (160, 40) is blue from the whole 100x100 background. (104, 323) is red from the sprite's
		// 40x40 box. (104, 300) stays 0, fully transparent.
		assertEquals(Color.BLUE, holder.screen.getPixel(160, 40));
		assertEquals(Color.RED, holder.screen.getPixel(104, 323));
		assertEquals(0, holder.screen.getPixel(104, 300));
		// One frame gives one post, after which the canvas reference is dropped and the queue
		// emptied.
		assertEquals(1, holder.posted);
		assertNull(pack_fun.canva);
		assertEquals(0, pack_fun.List_long);
		assertEquals("320", pack_fun.Getscreenwide());
		assertEquals("-1", pack_fun.getdds());
	}

	@Test
	public void writeActQueuesByLayerAndTurnsSpritesIntoPortraitSpace() {
		// Five entries go in mixed order: backgrounds at x 1 and 3, and sprites on layers 3, 1 and
		// 4.
		pack_fun.WriteAct(0, 100, 250, 3, 0, 0);
		pack_fun.LoadBackScr(1, 1, 0, 0, 0, 0);
		pack_fun.WriteAct(1, 2, 0, 1, 0, 0);
		pack_fun.LoadBackScr(1, 3, 0, 0, 0, 0);
		pack_fun.WriteAct(5, 4, 6, 4, 0, 0);
		// After sorting, both backgrounds come first as layer 0 in the order they were queued,
		// then layers 1, 3 and 4. The layer 3 sprite, queued first, ends up fourth and has been
		// moved to (355, 310).
		float[] xs = {1, 3, 2, 355, 4};
		int[] lays = {0, 0, 1, 3, 4};
		assertEquals(5, pack_fun.List_long);
		for (int i = 0; i < 5; i++) {
			assertEquals(xs[i], pack_fun.list[i].getX(), 1e-3);
			assertEquals(lays[i], pack_fun.list[i].getLay());
		}
		assertEquals(310, pack_fun.list[3].getY(), 1e-3);
		// The layer 4 entry keeps its (4, 6) as given.
		assertEquals(6, pack_fun.list[4].getY(), 1e-3);
	}

	@Test
	public void pullBackGroundScrollsTilesAndWrapsInEachDirection() {
		// ternail 1, after initPull resets the scroll, is the single-tile case: over seven frames
		// the offset builds up by 2 each time.
		pack_fun.ternail = 1;
		pack_fun.load_scr = 0;
		pack_fun.initPull();
		for (int frame = 1; frame <= 7; frame++) {
			pack_fun.List_long = 0;
			pack_fun.LoadBackScr(1, 0, 0, 0, 0, 0);
			pack_fun.PullBackGround(1, pack_fun.Pull_Left, 2);
			assertEquals(-2 * frame, pack_fun.list[0].getX(), 0);
		}
		pack_fun.List_long = 0;
		// ternail 2 also queues a second tile one bitmap width away. A step of 10 puts the first
		// tile at -10 and the second at -10 + 100 = 90.
		pack_fun.ternail = 2;
		pack_fun.initPull();
		pack_fun.LoadBackScr(1, 0, 0, 0, 0, 0);
		pack_fun.PullBackGround(1, pack_fun.Pull_Left, 10);
		assertEquals(-10, pack_fun.list[0].getX(), 0);
		assertEquals(90, pack_fun.list[1].getX(), 0);
		// From -95, another 10 left passes a full width, so the offset wraps to 0 and the tile is
		// queued again at x 0.
		pack_fun.Pullback[0] = -95;
		pack_fun.PullBackGround(1, pack_fun.Pull_Left, 10);
		assertEquals(0, pack_fun.Pullback[0], 0);
		assertEquals(0, pack_fun.list[2].getX(), 0);
		pack_fun.List_long = 0;
		pack_fun.LoadBackScr(1, 0, 0, 0, 0, 0);
		pack_fun.Pullback[0] = 20;
		// Scrolling right from 20 gives 20 + 10 = 30, with the second tile at -80.
		pack_fun.PullBackGround(1, pack_fun.Pull_Right, 10);
		assertEquals(30, pack_fun.list[0].getX(), 0);
		assertEquals(-80, pack_fun.list[1].getX(), 0);
		pack_fun.Pullback[0] = 500;
		// From 500, a step of 10 is expected to place the tile at 410.
		pack_fun.PullBackGround(1, pack_fun.Pull_Right, 10);
		assertEquals(410, pack_fun.list[0].getX(), 0);
		pack_fun.List_long = 0;
		pack_fun.LoadBackScr(1, 0, 0, 0, 0, 0);
		// Scrolling up by 95 puts the tile at -95 and the second one a height below, at 5. A
		// further 10 passes -100 and wraps the offset to 0.
		pack_fun.PullBackGround(1, pack_fun.Pull_Up, 95);
		assertEquals(-95, pack_fun.list[0].getY(), 0);
		assertEquals(5, pack_fun.list[1].getY(), 0);
		pack_fun.PullBackGround(1, pack_fun.Pull_Up, 10);
		assertEquals(0, pack_fun.Pullback[1], 0);
		pack_fun.List_long = 0;
		pack_fun.LoadBackScr(1, 0, 0, 1, 0, 0);
		// Scrolling down by 30 puts the tile at 30 and the second one a height above, at -70.
		pack_fun.PullBackGround(1, pack_fun.Pull_Down, 30);
		assertEquals(30, pack_fun.list[0].getY(), 0);
		assertEquals(-70, pack_fun.list[1].getY(), 0);
		pack_fun.Pullback[1] = -20;
		// List_long 1 keeps the entry already queued. A zero step from -20 puts that layer 0 entry
		// at screenhight - 100.
		pack_fun.List_long = 1;
		pack_fun.PullBackGround(1, pack_fun.Pull_Down, 0);
		assertEquals(0, pack_fun.list[0].getLay());
		assertEquals(pack_fun.screenhight - 100, pack_fun.list[0].getY(), 0);
		pack_fun.Pullback[1] = 90;
		// From 90, a step of 10 reaches a full height and wraps to 0.
		pack_fun.PullBackGround(1, pack_fun.Pull_Down, 10);
		assertEquals(0, pack_fun.Pullback[1], 0);
		// A background not yet queued behind nine sprites scrolls down without overrunning Pullback.
		pack_fun.List_long = 0;
		for (int n = 0; n < 9; n++)
			pack_fun.LoadBackScr(0, 0, 0, 0, 0, 0);
		// With nine sprites queued and no background, a scroll down must still return "ok".
		assertEquals("ok", pack_fun.PullBackGround(1, pack_fun.Pull_Down, 10));
	}

	@Test
	public void collisionComparesTheReachOfSlotsFourToNine() {
		// Cases come in pairs one pixel apart along a single coordinate. The first of each pair is
		// expected to touch and the second not, so the edge itself counts as a hit.
		String[] expected = {"1", "0", "1", "0", "1", "0", "1", "0"};
		float[][] at = {{0, 0, 4, 0}, {0, 0, 5, 0}, {18, 0, 0, 0}, {19, 0, 0, 0},
				{0, 2, 0, 0}, {0, 3, 0, 0}, {0, 0, 0, 16}, {0, 0, 0, 17}};
		for (int i = 0; i < at.length; i++)
			assertEquals("case " + i, expected[i], pack_fun.ISCollision(0, at[i][0], at[i][1], 1, at[i][2], at[i][3]));
	}

	@Test
	public void bitmapsAreDecodedScaledAndCropped() {
		// With yuanshi at 1024 the decode is expected to be mutable, and at 4096 immutable, so the
		// memory total chooses the decode.
		pack_fun.yuanshi = 1024;
		Bitmap low = pack_fun.GetBitMap(R.raw.wanum);
		assertTrue(low.isMutable());
		assertEquals(24, low.getWidth());
		pack_fun.yuanshi = 4096;
		assertFalse(pack_fun.GetBitMap(R.raw.wanum).isMutable());
		// Expected sizes: GetBitMap8888 is 16 high, GetBitSCR 24 wide, and GetBitBlk 36 by 27,
		// half again as wide as the 24-pixel decodes.
		assertEquals(16, pack_fun.GetBitMap8888(R.raw.wanum).getHeight());
		assertEquals(24, pack_fun.GetBitSCR(R.raw.wanum).getWidth());
		Bitmap blk = pack_fun.GetBitBlk(R.raw.wanum);
		assertEquals(36, blk.getWidth());
		assertEquals(27, blk.getHeight());
		// The crop box starts at (2, 3) and is 5 by 4.
		Bitmap crop = pack_fun.GetAsmallBitmap(R.raw.wanum, 2, 3, 5, 4);
		assertEquals(5, crop.getWidth());
		assertEquals(4, crop.getHeight());
		// The spec handle's GetBitACT decodes to the same 24-pixel width.
		assertEquals(24, new handle(view).GetBitACT(R.raw.wanum).getWidth());
	}

	@Test
	public void soundEffectsPlayByIndexAndByRawId() {
		// A small number is taken as an index, so 8 plays click and not hit, while a raw id is
		// played as given.
		pack_fun.playDRM(8);
		assertTrue(shadowOf(DRM.soundPool).wasResourcePlayed(R.raw.click));
		assertFalse(shadowOf(DRM.soundPool).wasResourcePlayed(R.raw.hit));
		pack_fun.playDRM(R.raw.hit);
		assertTrue(shadowOf(DRM.soundPool).wasResourcePlayed(R.raw.hit));
		// Setting volume on index 1 and stopping it are only checked not to fail.
		pack_fun.DRMsetVolume(1, 0.5f, 0.5f);
		pack_fun.StopDRM(1);
	}

	@Test
	public void musicPlaysByIndexOrRawIdAndStops() {
		// The second argument sets looping: 1 loops and 0 does not.
		pack_fun.playSound(4, 1);
		android.media.MediaPlayer first = pack_fun.mMediaPlayer;
		assertTrue(first.isLooping());
		assertEquals("1", pack_fun.isplaying());
		pack_fun.setVolume(0.5f, 0.5f);
		// Playing by raw id ends the player started by index and opens a different source.
		pack_fun.playSound(R.raw.bj, 0);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertFalse(pack_fun.mMediaPlayer.isLooping());
		assertNotEquals(shadowOf(first).getDataSource(), shadowOf(pack_fun.mMediaPlayer).getDataSource());
		pack_fun.StopSound();
		assertEquals("0", pack_fun.isplaying());
	}

	@Test
	public void savedValuesRoundTripWithMoneyRelativeToCurrentpoint() {
		// Slot 0 holds the level, so saving 5 also sets gamelever.
		pack_fun.SaveInt(5, 0);
		assertEquals("5", pack_fun.GetsInt(0));
		assertEquals(5, BallView.gamelever);
		// Slot 1 stores money relative to currentpoint. With currentpoint at 30, 100 is stored
		// under "Money" as 70 and read back as 100.
		NdkfoosActivity.currentpoint = 1;
		pack_fun.SaveInt(100, 1);
		assertEquals("100", pack_fun.GetsInt(1));
		NdkfoosActivity.currentpoint = 30;
		pack_fun.SaveInt(100, 1);
		assertEquals(70, NdkfoosActivity.sharedPreferences.getInt("Money", 0));
		assertEquals("100", pack_fun.GetsInt(1));
		// reflash reports currentpoint. It still reads "30" after funfetch, which sets currentName
		// to "Gold".
		assertEquals("30", pack_fun.reflash());
		pack_fun.st.funfetch();
		assertEquals("30", pack_fun.reflash());
		assertEquals("Gold", pack_fun.st.currentName);
		// Slot 2 defaults to 3 and slot 13 reads 0. Saving to slot 14 sets out to 1, and saving to
		// 15 sets it back to 0.
		assertEquals("3", pack_fun.GetsInt(2));
		pack_fun.SaveInt(7, 2);
		assertEquals("7", pack_fun.GetsInt(2));
		assertEquals("0", pack_fun.GetsInt(13));
		pack_fun.SaveInt(0, 14);
		assertEquals(1, pack_fun.out);
		pack_fun.SaveInt(0, 15);
		assertEquals(0, pack_fun.out);
		// currentpoint is static, so it is put back to 1 for later tests.
		NdkfoosActivity.currentpoint = 1;
	}

	@Test
	public void linksOpenStorePagesAndTheOtherGame() {
		// run(0) and run(1) open store pages through ACTION_VIEW, while run(3) sets nei to 1
		// instead.
		pack_fun.run(0);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("/store/apps/details", page.getData().getPath());
		pack_fun.run(1);
		assertEquals("/store/apps/developer", shadowOf(activity).getNextStartedActivity().getData().getPath());
		pack_fun.run(3);
		assertEquals(1, NdkfoosActivity.nei);
		pack_fun.callapk();
		Intent other = shadowOf(activity).getNextStartedActivity();
		// callapk starts an NdkfoosActivity in a package other than this app's.
		assertEquals(other.getComponent().getPackageName() + ".NdkfoosActivity", other.getComponent().getClassName());
		assertNotEquals(app.getPackageName(), other.getComponent().getPackageName());
		// With activity checks on, that package can't be resolved, and callapk answers "0".
		shadowOf(activity.getApplication()).checkActivities(true);
		assertEquals("0", pack_fun.callapk());
		// Exit kills the process, which Robolectric records.
		pack_fun.Exit();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void messagesShowAToastAndAnExitDialog() {
		// ShowMessage shows a toast with the given text.
		pack_fun.st.ShowMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		pack_fun.st.dialog();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Sure Exit", shadowOf(dialog).getMessage());
		// The negative button only dismisses the dialog. The positive one kills the process and
		// finishes the activity, each taking effect once the main looper runs.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		pack_fun.st.dialog();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adsShowAReadyPlacementAtMostFiveTimes() {
		// start() reset adnum to 0, and its single setup showed one ad through the "video"
		// placement.
		assertEquals(1, NdkfoosActivity.adnum);
		assertEquals("video", NdkfoosActivity.std);
		// From 4, one more start shows a fifth ad, and a further start stays at 5.
		NdkfoosActivity.adnum = 4;
		Robolectric.buildActivity(NdkfoosActivity.class).setup();
		assertEquals(5, NdkfoosActivity.adnum);
		Robolectric.buildActivity(NdkfoosActivity.class).setup();
		assertEquals(5, NdkfoosActivity.adnum);
	}

	@Test
	public void adScreenShowsLayoutAd() {
		// adactivity's content is expected to hold a FrameLayout.
		adactivity ad = Robolectric.buildActivity(adactivity.class).setup().get();
		assertTrue(((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0) instanceof FrameLayout);
	}
}
