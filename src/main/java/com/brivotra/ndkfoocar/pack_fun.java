/*
 * Exposes static entry points, most returning short strings such as "1"/"0" or numbers as text,
 * through which a host drives rendering, input, sound and saved values on an Android surface view.
 * Each frame a caller locks the canvas with GetCanvas, queues draw requests through WriteAct or
 * LoadBackScr (PullBackGround adds scrolled copies), then calls WaitBlk, which draws the queue in
 * layer order, posts the canvas, ages the input flags and empties the queue. Touch getters turn
 * screen coordinates into a rotated logical space using the rx factor set in the constructor.
 * GetsInt and SaveInt read and write the same preference keys, with the money value offset by
 * currentpoint.
 */
package com.brivotra.ndkfoocar;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class pack_fun extends NdkfoosActivity {
	public static ACT ACT_2;
	public static DRM DRM_2;
	public static NdkfoosActivity st;
	public static NdkfoosActivity gameActivity;
	public static Context activity;
	public static View bv;
	public static SurfaceHolder surfaceHolder;
	/**
	 * Shared by every draw in WaitBlk; src and dst are rewritten for each sprite rather than
	 * allocated.
	 */
	public static Paint paint = new Paint();
	public static Rect src = new Rect();
	public static Rect dst = new Rect();
	/**
	 * Returned truncated to int by Getlength.
	 */
	public static long length = 0;
	/**
	 * Once set to a nonzero value, WaitBlk increments it each frame.
	 */
	public static long sleeps = 0;
	/**
	 * Holds the locked canvas between GetCanvas and FreeCanvas; null means no frame is open and
	 * WaitBlk draws nothing.
	 */
	public static Canvas canva = null;
	public static MediaPlayer mMediaPlayer;
	public static SoundPool soundPool;
	/**
	 * GetBitMap compares this against 2000 to choose whether to return a mutable copy.
	 */
	public static int yuanshi = 0;

	public static int tempx, tempy;
	public static double wait;
	public static int List_long = 0;
	public static float rx, ry;
	public static int screenwide, screenhight;
	/**
	 * Layer numbers; WriteAct keeps the queue ascending by layer, and values from 3 upward take
	 * the rotated sprite path in WriteAct and WaitBlk.
	 */
	public static int BackGroundLever00 = 0;
	public static int BackGroundLever01 = 1;
	public static int BackGroundLever02 = 2;
	public static int ActLever00 = 3;
	public static int ActLever01 = 4;
	public static int ActLever02 = 5;
	public static Matrix m;
	/**
	 * Direction codes that PullBackGround compares against.
	 */
	public static int Pull_Left = 0;
	public static int Pull_Right = 1;
	public static int Pull_Up = 2;
	public static int Pull_Down = 3;
	public static int slice_Left = 2;
	public static int slice_Right = 1;
	public static int slice_Up = 3;
	public static int slice_Down = 1;
	public static int count = 0;
	public static int ternail = 0;
	public static int load_scr = 0;
	/**
	 * When kan is 1, the next whole-bitmap draw in WaitBlk uses paint, and kan is reset after that
	 * draw; out is set only by SaveInt with selects 14 or 15.
	 */
	public static int kan,out=0;
	/**
	 * Scroll offsets for PullBackGround: for queue index i, slot i holds the x offset and slot i+1
	 * the y offset.
	 */
	public static float[] Pullback = new float[10];

	public pack_fun(View bv) {
		pack_fun.bv = bv;
		pack_fun.surfaceHolder = surfaceHolder;
		List_long = 0;
		wait = 0;
		// count cycles between 0 and 1 across constructions, while ternail keeps counting;
		// PullBackGround records start positions only while ternail is 1, so only the first
		// construction fills Pullback that way, and only until its ten slots are full.
		count++;
		ternail++;
		if (count >= 2)
			count = 0;
		// Restarts recording in PullBackGround at slot 0.
		load_scr = 0;
		gameActivity = new NdkfoosActivity();
		initPull();
		// rx scales height by 320 and ry scales width by 480. For a 720x1280 screen, rx is 4.0
		// and ry is 1.5.
		rx = (float) (screenhight / (double) 320);
		ry = (float) (screenwide / (double) 480);
	}
	public static float tempxy[] = new float[200];
	/**
	 * Zeroes every scroll offset; the constructor calls it, so each new instance restarts
	 * background positions.
	 */
	public static void initPull() {

		for (int i = 0; i < Pullback.length; i++) {
			Pullback[i] = 0;
		}
	}

	/**
	 * Returns "1" only while flagkey is 5; the press methods read flagkey codes 1 down, 2 up, 3
	 * left, 4 right, 5 A and 6 B.
	 */
	public static String pressA() {
		if (flagkey == 5) {
			return "1";
		} else			
			return "0";

	}


	public static String pressB() {
		if (flagkey == 6) {
			return "1";
		} else			
			return "0";

	}

	public static String pressDown() {
		if (flagkey == 1) {
			return "1";
		} else			
			return "0";

	}
	/**
	 * Reports pressdownd, which nothing in this class clears.
	 */
	public static String pressDownd() {
		if (pressdownd == 1) {
			return "1";
		} else			
			return "0";

	}
	public static String doubleclick() {
		if (doubleclick == 1) {
			return "1";
		} else			
			return "0";

	}
	public static String reflash() {

		return String.valueOf(currentpoint);
	}
	/**
	 * For s 0 it reloads Lever into BallView.gamelever; s 2 to 5 read counts defaulting to 3 and s
	 * 6 to 13 read values defaulting to 0. With s 1 and currentpoint not 1, money is the stored
	 * value plus currentpoint: currentpoint 50 and stored 200 give "250".
	 */
	public static String GetsInt(int s) {
		if(s==0){
			BallView.gamelever=sharedPreferences.getInt("Lever", 0);
		return String.valueOf(BallView.gamelever);
		}else{
			if(s==1){
				if(currentpoint==1){					
					// With currentpoint 1 a negative stored money is reported as 0.
					if(sharedPreferences.getInt("Money", 0)>=0){
					return String.valueOf(sharedPreferences.getInt("Money", 0));}
					else return String.valueOf(0);
					}else return String.valueOf(currentpoint+sharedPreferences.getInt("Money", 0));
			}else{
			if(s==2)
				return String.valueOf(sharedPreferences.getInt("dilei",3));
			else if(s==3)
				return String.valueOf(sharedPreferences.getInt("pao",3));
			else if(s==4)
				return String.valueOf(sharedPreferences.getInt("dunpai",3));
			else if(s==5)
				return String.valueOf(sharedPreferences.getInt("qiguan",3));
			else if(s==6)
				return String.valueOf(sharedPreferences.getInt("shoubiao",0));
			else if(s==7)
				return String.valueOf(sharedPreferences.getInt("self",0));
			else if(s==8)
				return String.valueOf(sharedPreferences.getInt("ba",0));
			else if(s==9)
				return String.valueOf(sharedPreferences.getInt("bb",0));
			else if(s==10)
				return String.valueOf(sharedPreferences.getInt("bc",0));
			else if(s==11)
				return String.valueOf(sharedPreferences.getInt("bd",0));
			else if(s==12)
				return String.valueOf(sharedPreferences.getInt("be",0));
			else if(s==13)
				return String.valueOf(sharedPreferences.getInt("bf",0));
		// Any s above 13 or below 0 lands here and returns gamelever without reloading it.
		return String.valueOf(BallView.gamelever);
		}
		}
		
		}
	public static String pressUp() {
		if (flagkey == 2) {
			return "1";
		} else			
			return "0";

	}
	public static String pressDwns() {
		if (pressdown == 1) {
			return "1";
		} else			
			return "0";

	}
	public static String pressLeft() {
		if (flagkey == 3) {
			return "1";
		} else			
			return "0";

	}
	public static String pressRight() {
		if (flagkey == 4) {
			return "1";
		} else			
			return "0";

	}
	public static String pressback() {
		if (backkey == 1) {
			return "1";
		} else			
			return "0";

	}	
	/**
	 * These setters clear their flag and always return "0" so the host gets a string back.
	 */
	public static String setback() {
		backkey = 0;
		return "0";

	}
	public static String setbackDouble() {
		doubleclick = 0;
		return "0";

	}
	public static String setpressdown() {
		pressdown = 0;
		return "0";

	}
	//按编号打开商店页面，3设置标志
	public static String run(int i) {
		// Values 0 and 1 start a view intent on the view's context, 3 sets nei, and every other
		// value does nothing; all still return "done".
		if (i == 0) {
			Uri uri1 = Uri.parse("https://play.google.com/store/apps/details?id=com.brivotra.bvz2new");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
			bv.getContext().startActivity(intent);
		} else if (i == 1) {
			Uri uri1 = Uri.parse("https://play.google.com/store/apps/developer?id=example_developer");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
			bv.getContext().startActivity(intent);
		} else if (i == 2) {

		} else if (i == 3) {
			nei = 1;

		}
		return "done";
	}

	public static int blkcount = 0;
	public static int runcount = 0;
	public static int backs = 0;
	/**
	 * -1 means no long press; WaitBlk advances a value of 2 or more by one per frame and resets it
	 * to -1 once it reaches 4.
	 */
	public static int pressed = -1;
	/**
	 * 4 is the resting value; WaitBlk restores it two frames after it changes, counting with
	 * flags.
	 */
	public static int onflints = 4;
	/**
	 * Once positive, WaitBlk increments it each frame and clears it after it passes 2, so singup
	 * reports "1" for a short burst.
	 */
	public static int upsingle = 0;
	public static int doubleclick = 0;
	public static int ndouble = 0;
	public static int nnk = 0;
	/**
	 * Starts at -2; WaitBlk sets it and flagstart to -1 after an arrow key has been seen on two
	 * frames.
	 */
	public static int flagkey = -2;
	public static int flagstart = -2;
	public static int rotal = 0;
	public static int pressdown = 0;
	public static MotionEvent OnTouchevent = null;
	public static MotionEvent Ondouble = null;
	public static MotionEvent Ontrouch = null;
	public static int nvt = 0;
	public static int pause = 0;
	public static int backkey = 0;
	/**
	 * GetCanvas latches pressdown here so WaitBlk clears pressdown only if it was already set when
	 * the frame began.
	 */
	public static int changeflag = 0;
	public static int pressdownd = 0;

	/**
	 * Per-frame draw queue of 100 slots with List_long entries in use; a 101st WriteAct call in
	 * one frame indexes past the end and throws.
	 */
	public static ACT_List list[] = new ACT_List[100];

	/**
	 * One queued draw: a frame index into the ACT tables, position, layer, scale and rotation in
	 * radians; setValues overwrites all fields so WriteAct can shift entries in place.
	 */
	public static class ACT_List {
		int bitmap;
		float x, y;
		int lay;
		float scale;
		float rotates;

		public void setValues(int bitmap, float x, float y, int lay,
				float scale, float rotates) {
			this.bitmap = bitmap;
			this.x = x;
			this.y = y;
			this.lay = lay;
			this.scale = scale;
			this.rotates = rotates;
		}

		public int getBitmap() {
			return bitmap;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}

		public int getLay() {
			return lay;
		}

		public float getScale() {
			return scale;
		}

		public float getRotates() {
			return rotates;
		}

	}

	
	/**
	 * Draws every queued entry, posts the canvas, advances the input timers and empties the queue,
	 * so entries must be queued again each frame. Without a locked canvas nothing is drawn but the
	 * timers still advance. An exception in one entry is printed and the loop moves to the next.
	 */
	public static String WaitBlk() {
		m = new Matrix();
		if (blkcount < 10)
			blkcount++;
		for (int i = 0; i < List_long; i++) {
			try {
				// ACT_2.data holds ten ints per frame: slots 0 to 3 are the source box left, top,
				// right and bottom, and 4 to 9 feed ISCollision. The index check keeps reads
				// inside the table, e.g. 500 ints allow frames 0 to 49.
				if (list[i].lay >= 3 && ACT_2.data.length / 10 > list[i].bitmap) {
					if (canva != null) {
						canva.save();
						
						canva.save();
						// Scales by rx/1.5 and shifts so a queued x of 432, which is 288 before
						// WriteAct's 1.5 factor, lands at screen center: rx*432/1.5 - rx*288 +
						// screenwide/2 equals screenwide/2.
						m.setScale(rx / 1.5f, rx / 1.5f);
						m.postTranslate(
								-(rx * 288 - screenwide / 2),
								0);
						if (ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]] != null&&!
								ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]].isRecycled()) {
							// Rotation is applied before the base scale, about the source box
							// center offset from the entry position, and turns by the entry angle
							// plus about a quarter turn, in degrees.
							m.preRotate((float) -Math.toDegrees(list[i]
									.getRotates() + 1.57f),
									list[i].x
											+ (-ACT.data[list[i].getBitmap()
													* 10] + ACT.data[list[i]
													.getBitmap() * 10 + 2]) / 2,
									list[i].y
											+ (-ACT.data[list[i].getBitmap()
													* 10 + 1] + ACT.data[list[i]
													.getBitmap() * 10 + 3]) / 2);
							// A scale of 0 is skipped so an unset scale leaves the sprite at its
							// size instead of collapsing it.
							if (list[i].getScale() != 0)
								m.preScale(list[i].getScale(), list[i]
										.getScale(), list[i].x
										+ (-ACT.data[list[i].getBitmap() * 10] + ACT.data[list[i]
												.getBitmap() * 10 + 2]) / 2,
										list[i].y
												+ (-ACT.data[list[i]
														.getBitmap() * 10 + 1] + ACT.data[list[i]
														.getBitmap() * 10 + 3])
												/ 2);
							canva.setMatrix(m);
							// tempx and tempy are the right and bottom edges of the source box.
							tempx = ACT_2.data[list[i].getBitmap() * 10 + 2];
							tempy = ACT_2.data[list[i].getBitmap() * 10 + 3];
							// Insets the source box by 8 on each side. The destination box is moved
							// by 8 and shrunk by 16, so each edge bleed is trimmed in the same way.
							src.left = ACT_2.data[list[i].getBitmap() * 10] + 8;
							src.top = ACT_2.data[list[i].getBitmap() * 10 + 1] + 8;
							src.right = tempx -8;
							src.bottom = tempy-8;
							// Example: source box 10,20,74,84 at x 100, y 50 gives src 18,28,66,76
							// and dst 108,58,156,106, both 48 by 48.
							dst.left = (int) list[i].x + 8;
							dst.top = (int) list[i].y +8;
							dst.right = dst.left + tempx -8
									- ACT_2.data[list[i].getBitmap() * 10] -8;
							dst.bottom = dst.top + tempy -8
									- ACT_2.data[list[i].getBitmap() * 10 + 1] -8;
							canva.drawBitmap(
									ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]],
									src, dst, paint);
							canva.restore();

						}
						else
							Log.e("WaitBlk", "act excepts=");

					}
				} else if (canva != null) {
					// Entries that fail the sprite test draw the whole bitmap with only the base
					// scale, shifted so its horizontal center meets the screen center; their x and
					// y are ignored. A 432-wide bitmap at rx 4 on a 720-wide screen is shifted by
					// -216.
					if (ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
							.getBitmap()]] != null
							&&!
							ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
									.getBitmap()]].isRecycled()) {
						canva.save();
						m.setScale(rx / 1.5f, rx / 1.5f);
						m.postTranslate(
								-(rx / 1.5f
										* ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]]
												.getWidth() / 2 - screenwide / 2),
								0);
						if (kan == 1)
							canva.drawBitmap(
									ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
									.getBitmap()]], m, paint);					
					else
							canva.drawBitmap(
									ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
									.getBitmap()]], m, null);
						kan = 0;
						canva.restore();
					} else
						Log.e("WaitBlk", "excepts=");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		FreeCanvas();
		// blkcount rises twice per call at most and wraps to 0 at 5.
		blkcount++;
		if (blkcount >= 5)
			blkcount = 0;
		if (onflints != 4)
			flags++;
		if (flags >= 2) {
			onflints = 4;
			flags = 0;
		}
		List_long = 0;
		// A double click stays reported for two WaitBlk calls before it is cleared.
		if (doubleclick != 0)
			ndouble++;
		if (ndouble >= 2) {
			doubleclick = 0;
			ndouble = 0;
		}
		if (pressed >= 2) {

			pressed++;
		}
		if (pressed >= 4) {
			pressed = -1;
		}
		if (upsingle > 0)
			upsingle++;
		if (upsingle > 2)

		{
			upsingle = 0;
		}

		// While flagstart is still -2, frames with an arrow code 1 to 4 are counted, and from the
		// second such frame both flags drop to -1; runcount is not reset here, so this happens
		// once.
		if (flagstart == -2 && flagkey >= 1 && flagkey < 5) {
			runcount++;
			if (runcount > 1) {
				flagkey = -1;
				flagstart = -1;
			}
		}
		if (sleeps != 0)
			sleeps++;
		if (changeflag == 1) {
			pressdown = 0;
		}
		return "ok";
	}
	//按屏幕高度计算的偏移
    public static String getdds(){
    	// Example: a height of 800 gives (320/480)*96/2 = 32, a height of 480 gives 0, and smaller
    	// heights give negative values.
    	return String.valueOf((int) ((double) (screenhight - 480) / 480 * 96 / 2));
    }
    //返回绘制线程的状态
	public static String Pause() {

		return String.valueOf(DrawThread.flag);
	}

	/**
	 * Same queuing as WriteAct; PullBackGround uses it for tiling copies and wraps.
	 */
	public static String LoadBackScr(int bitmap, float x, float y, int lay,
			float scale, float rotates) {
	
		WriteAct(bitmap, x, y, lay, scale, rotates);
		return "ok";
	}
	//列队实现层次
	public static String WriteAct(int bitmap, float x, float y, int lay,
			float scale, float rotates) {
		// lay>=3 时交换x、y坐标并放大1.5倍
		if (lay >= 3&& bitmap < ACT_2.data.length / 10) {
			// Example: a 30 by 60 source box called with x 100, y 200 gives x (200-10)*1.5 = 285
			// and y (320-100-20)*1.5 = 300. Indices outside the table skip the swap.
			float newX = (y - (ACT_2.data[bitmap * 10 + 2] - ACT_2.data[bitmap * 10 + 0])/(float)3)*1.5f;
		y=(320-x-(ACT_2.data[bitmap * 10 + 3] - ACT_2.data[bitmap * 10 + 1])/(float)3)*1.5f;	
			x = newX;
		}
		if (List_long == 0) {
			list[0] = new ACT_List();
			list[0].setValues(bitmap, x, y, lay, scale, rotates);
			List_long++;
		} else {
			list[List_long] = new ACT_List();
			int t = List_long - 1;
			// Walks back to the last entry whose layer is not above the new one, so equal layers
			// keep call order. Layers 0,3,3 plus a new 1 stop at t 0.
			while (t >= 0) {
				if (list[t].lay <= lay
						&& !(list[List_long - 1].lay > list[t].lay && t == List_long - 1)) {
					break;
				}
				t--;
			}
			// The entries after t are copied one slot up, from the back so none is overwritten,
			// then the new values go into the freed slot t+1; in the example the result is
			// 0,1,3,3.
			if (t < List_long - 1) {
				int j = List_long - 1;
				while (j > t) {
					list[j + 1].setValues(list[j].getBitmap(),
							list[j].getX(), list[j].getY(),
							list[j].getLay(), list[j].getScale(),
							list[j].getRotates());
					j--;
				}

				list[j + 1].setValues(bitmap, x, y, lay, scale, rotates);
			} else
				list[List_long].setValues(bitmap, x, y, lay, scale, rotates);
			List_long++;

		}
		return "ok";
	}

	/**
	 * Decodes a raw resource preferring ARGB_4444 with purgeable, shareable input. At yuanshi 2000
	 * or below it returns a mutable ARGB_4444 copy and recycles the decoded bitmap; above 2000 it
	 * returns the decoded one.
	 */
	@TargetApi(Build.VERSION_CODES.DONUT)
	public static Bitmap GetBitMap(int id) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.ARGB_4444; // //结果创建bitmap时使用的Bitmap.Config
		opt.inPurgeable = true; // 内存不够时会尝试回收内存
		opt.inInputShareable = true; // 是否可以共享一个InputStream
		// The stream is closed in the finally block, so it is released even when decoding throws.
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
				Log.i("log", "try");
			} catch (IOException e) {
				Log.i("log", "Catch");
				StringWriter w = new StringWriter();
				e.printStackTrace(new PrintWriter(w));// 记录出现了什么异常，得到异常的详细信息
				Log.i("log", "Catch" + w.toString());
			}
		}
		Log.i("androids", "  loading");
		if (yuanshi <=2000){
		Log.e("peizhi","low");
		Bitmap copied = bitmap.copy(Bitmap.Config.ARGB_4444, true);
		bitmap.recycle();
	return	copied;	
		}
		else Log.e("peizhi","high");
		return bitmap;
	}
	/**
	 * Decodes with the same options as GetBitMap but returns the result directly, whatever yuanshi
	 * holds.
	 */
	@TargetApi(Build.VERSION_CODES.DONUT)
	public static Bitmap GetBitMap8888(int id) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.ARGB_4444; // //结果创建bitmap时使用的Bitmap.Config
		opt.inPurgeable = true; // 内存不够时会尝试回收内存
		opt.inInputShareable = true; // 是否可以共享一个InputStream
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
				Log.i("log", "try");
			} catch (IOException e) {
				Log.i("log", "Catch");
				StringWriter w = new StringWriter();
				e.printStackTrace(new PrintWriter(w));// 记录出现了什么异常，得到异常的详细信息
				Log.i("log", "Catch" + w.toString());
			}
		}
		Log.i("androids", "  loading");
		return bitmap;
	}
	/**
	 * RGB_565 keeps no alpha channel, so this suits opaque full-screen images.
	 */
	public static Bitmap GetBitSCR(int id) {
		Log.e("loadbitmap", "GetBitSCR");
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true; // 内存不够时会尝试回收内存
		opt.inInputShareable = true; // 是否可以共享一个InputStream
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap standardBitmap = BitmapFactory.decodeStream(is, null, opt);
		try { is.close(); } catch (IOException e) { e.printStackTrace(); }

		return standardBitmap;
	}

	/**
	 * After decoding, the bitmap is stretched 1.5 times wide and 1.68 times high with filtering,
	 * e.g. 320 by 200 becomes 480 by 336.
	 */
	public static Bitmap GetBitBlk(int id) {
		Log.e("loadbitmap", "GetBitBlk");
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true; // 内存不够时会尝试回收内存
		opt.inInputShareable = true; // 是否可以共享一个InputStream
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap standardBitmap = BitmapFactory.decodeStream(is, null, opt);
		try { is.close(); } catch (IOException e) { e.printStackTrace(); }
		int bitMapWidth = standardBitmap.getWidth();
		int bitMapHeight = standardBitmap.getHeight();
		Matrix m = new Matrix();
		m.postScale(1.5f, 1.68f);
		standardBitmap = Bitmap.createBitmap(standardBitmap, 0, 0, bitMapWidth,
				bitMapHeight, m, true);
		return standardBitmap;
	}

	public static String Random(int i) {

		// For positive i the result is 0 to i-1, so 6 gives 0 to 5; 0 gives "0".
		return String.valueOf((int) (Math.random() * i));
	}

	public Bitmap GetBitACT(int id) {
		return BitmapFactory.decodeResource(bv.getResources(), id);
	}

	/**
	 * Stamps the frame start time and locks a canvas only when none is held, so repeat calls in
	 * one frame reuse it; lockCanvas can return null while the surface is not ready. pressdown is
	 * latched into changeflag for WaitBlk.
	 */
	static Canvas GetCanvas() {
		tempStamp = System.nanoTime();
		if (canva == null && surfaceHolder != null)
			canva = surfaceHolder.lockCanvas();
		if (pressdown == 1)
			changeflag = 1;
		else
			changeflag = 0;
		return canva;
	}

	/**
	 * Posts only when the surface is valid; otherwise canva stays set and GetCanvas will not lock
	 * again until a later post succeeds.
	 */
	static void FreeCanvas() {
		if (canva != null)
			if (surfaceHolder.getSurface().isValid()) {
				surfaceHolder.unlockCanvasAndPost(canva);
				canva = null;
			}

			else {
				Log.e("Surface", "inValid");
			}
	}

	/**
	 * Reads slots 4 to 9 of each frame and compares the gap between positions with a bound built
	 * from both frames, returning "0" when any gap is larger and "1" otherwise. Example: ww 20, hh
	 * 10, yu 5, yu2 3, ww2 8 gives an x bound of 20, so x 0 against x 25 returns "0".
	 */
	public static String ISCollision(int bitmap1, float x_1, float y_1,
			int bitmap2, float x_2, float y_2) {
		int xl = ACT_2.data[bitmap1 * 10 + 4];
		int yu = ACT_2.data[bitmap1 * 10 + 5];
		int xr = ACT_2.data[bitmap1 * 10 + 6];
		int yd = ACT_2.data[bitmap1 * 10 + 7];
		int ww = ACT_2.data[bitmap1 * 10 + 8];
		int hh = ACT_2.data[bitmap1 * 10 + 9];
		
		int xl2 = ACT_2.data[bitmap2 * 10 + 4];
		int yu2 = ACT_2.data[bitmap2 * 10 + 5];
		int xr2 = ACT_2.data[bitmap2 * 10 + 6];
		int yd2 = ACT_2.data[bitmap2 * 10 + 7];
		int ww2 = ACT_2.data[bitmap2 * 10 + 8];
		int hh2 = ACT_2.data[bitmap2 * 10 + 9];
		if (x_1 < x_2) {

			if (ww + hh - yu + (yu2 - ww2) < x_2-x_1)
				return "0";
		
			// Both x cases use the same two y bounds, chosen by which y is larger.
			if (y_1 > y_2) {

				if (xl - xr + (xr2 + yd2 - xl2) < y_1-y_2)
					return "0";
			
				else
					return "1";
			} else {
			
				if (xr + yd - xl + (xl2 - xr2) < y_2-y_1) 
					return "0";
				
				else
					return "1";
			}
		} else {

			if(ww2 + hh2 - yu2 + (yu - ww)<x_1-x_2)return "0";
			if (y_1 > y_2) {
		
				if (xl - xr + (xr2 + yd2 - xl2) < y_1-y_2)
					return "0";
				
				else
					return "1";
			} else {
				
				if (xr + yd - xl + (xl2 - xr2) < y_2-y_1) 
					return "0";
				
				else
					return "1";

			}
		}
		

	}

	

	/**
	 * Moves the first queued entry of a bitmap by distance in one direction, keeping its offset in
	 * Pullback, and queues extra copies so the strip tiles. The entry must be queued this frame
	 * before the call and WaitBlk must follow.
	 */
	public static String PullBackGround(int bitmap, int direction, float distance) {
		int i = 0;
		
		// Finds the first queued entry drawn from this bitmap. If the entry is not queued, only
		// Pull_Down resets its offset, while that slot lies inside Pullback.
		while (i < List_long && bitmap != list[i].getBitmap())
			i++;
		if (i < List_long) {
			if (ternail==1 && load_scr < Pullback.length) {
				// Stores x then y in consecutive slots, advancing load_scr by two per call.
				Pullback[load_scr] = list[i].getX();
				
				load_scr++;
				Pullback[load_scr] = list[i].getY();
				
				load_scr++;
			}
			if (direction == Pull_Left) {

				// Left scroll: moves the strip by distance. While it is on screen within a 500-wide
				// band, a second copy is drawn one width to the right so the strip tiles. Once it
				// has moved a full width off, it wraps back to 0.
				Pullback[i] = Pullback[i] - distance;
				list[i].x = Pullback[i];
				
				// Example with a 300-wide bitmap: offset -100 is inside -300 to 200, so a copy
				// goes at 200; offset -310 wraps to 0.
				if (Pullback[i] > -ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]]
						.getWidth()
						&& Pullback[i] <= 500 - ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
								.getBitmap()]].getWidth())
					LoadBackScr(list[i].getBitmap(), Pullback[i]
							+ ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]].getWidth(),
							list[i].getY(), list[i].getLay(),
							list[i].getScale(), list[i].getRotates());
				if (Pullback[i] < -ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]]
						.getWidth()) {
					Pullback[i] = 0;
					
					LoadBackScr(list[i].getBitmap(), 0,
							list[i].getY(), list[i].getLay(),
							list[i].getScale(), list[i].getRotates());
				}
			
			}

			if (direction == Pull_Right) {
				// While the offset is in 0 to 500 a copy is queued one width to the left. An
				// offset at or past 500 is pulled back to 500 minus the width before distance is
				// added, e.g. 510 with width 300 becomes 200.
				if (Pullback[i] > 0 && Pullback[i] <= 500) {

					LoadBackScr(list[i].getBitmap(),
							Pullback[i] - ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]].getWidth(),
							list[i].getY(), list[i].getLay(),
							list[i].getScale(), list[i].getRotates());
				}
				if(Pullback[i]>=500)Pullback[i] = 500-ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]].getWidth();
				Pullback[i] = Pullback[i] + distance;
				list[i].x = Pullback[i];
			
			}
			if (direction == Pull_Up)

			{

				Pullback[i + 1] = Pullback[i + 1] - distance;
				list[i].y = Pullback[i + 1];
				// The y offset sits in slot i+1. While it is negative and within the bound from
				// screen height and scaled bitmap height, a copy is queued one height lower; at
				// minus the height it wraps to 0.
				if (Pullback[i + 1] < 0 && -Pullback[i + 1] >= -screenhight+ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
				                                                         						.getBitmap()]].getHeight()*ry) {
				
					LoadBackScr(list[i].getBitmap(), list[i].getX(),
							Pullback[i + 1]
									+ ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
											.getBitmap()]].getHeight(), list[i]
									.getLay(), list[i].getScale(), list[i]
									.getRotates());

				}
				if (Pullback[i + 1] <= -ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
						.getBitmap()]].getHeight()) {
					Pullback[i + 1] = 0;

					LoadBackScr(list[i].getBitmap(), list[i].getX(),
							0, list[i].getLay(), list[i].getScale(), list[i]
									.getRotates());

				}

			}
			if (direction == Pull_Down) {				
				// A missing bitmap stops here before getHeight is called on it.
				if(ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
									.getBitmap()]]==null)return "ok";
				Pullback[i + 1] = Pullback[i + 1] + distance;
				list[i].y = Pullback[i + 1];
				
				// While the offset is from 0 to the bitmap height a copy is queued one height
				// above; reaching the height wraps it to 0.
				if (Pullback[i + 1] >= 0&&Pullback[i + 1] <= ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
                                                  						.getBitmap()]].getHeight()) {
				
					LoadBackScr(list[i].getBitmap(), list[i].getX(),
							Pullback[i + 1]
									- ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
											.getBitmap()]].getHeight(), list[i]
									.getLay(), list[i].getScale(), list[i]
									.getRotates());
				}
				if (ACT_2.ArrysBitMap[ACT_2.local_arry[list[i]
						.getBitmap()]].getHeight() <= Pullback[i + 1]) {
				
					Pullback[i + 1] = 0;
					LoadBackScr(list[i].getBitmap(), list[i].getX(),
							0, list[i].getLay(), list[i].getScale(),
							list[i].getRotates());

				}
				// A negative offset beyond the height minus screenhight*ry queues a copy at x 0
				// aligned to the screen bottom, one layer below the entry.
				if(Pullback[i + 1]<0&&0-Pullback[i + 1] >ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]].getHeight()-screenhight*ry)
				LoadBackScr(list[i].getBitmap(), 0,screenhight-ACT_2.ArrysBitMap[ACT_2.local_arry[list[i].getBitmap()]].getHeight(), list[i].getLay()-1,list[i].getScale(), list[i].getRotates());

			}
		} else {

			if (direction == Pull_Down && i + 1 < Pullback.length) {
				Pullback[i + 1] = 0;
			
		}
		}	

		return "ok";
	}

	/**
	 * Decodes as RGB_565 and cuts the given rectangle, which must lie inside the decoded bitmap or
	 * createBitmap throws.
	 */
	public static Bitmap GetAsmallBitmap(int id, int x, int y,
			int width, int height) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true; // 内存不够时会尝试回收内存
		opt.inInputShareable = true; // 是否可以共享一个InputStream
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap standardBitmap = BitmapFactory.decodeStream(is, null, opt);
		try { is.close(); } catch (IOException e) { e.printStackTrace(); }
		Bitmap returnBitmap = Bitmap.createBitmap(standardBitmap, x, y,
				width, height);
		// createBitmap can hand back the same object when the rectangle covers it all, so the
		// source is recycled only when a new bitmap was made.
		if (returnBitmap != standardBitmap)
			standardBitmap.recycle();
		return returnBitmap;
	}

	public static String long_presskey() {
		// "1" for any state other than -1, including the counting states WaitBlk advances.
		if (pressed == -1)
			return "0";

		else
			return "1";
	}

	public static String singup() {
		if (upsingle > 0)
			return "1";
		else
			return "0";
	}

	public static String short_presskey() {
		// Returns "1" once per press, then "0" while press_short stays 1.
		if (press_short == 0 && pressed != -1) {
			press_short = 1;
			return "1";
		}

		else

			return "0";
	}

	public static String Getscreenwide() {
		return String.valueOf(screenwide);
	}

	public static String Getford() {

		return String.valueOf(onflints);
	}

	/**
	 * Turns the screen x into the logical coordinate used in WaitBlk: at rx 4 on a 720-wide
	 * screen, (360 + 792) / 4 = 288, so the center maps to 288. "n" means no event.
	 */
	public static String touchGetY() {

		if (Ontrouch != null)
			return String.valueOf((int) ((Ontrouch.getX() + (576*rx - screenwide)/2) / rx));
		else
			return "n";
	}

	/**
	 * Screen y becomes logical x, counted down from 320: y 640 at rx 4 gives 160, y 0 gives 320.
	 */
	public static String touchGetX() {
		if (Ontrouch != null)
			return String.valueOf(320 - (int) ((Ontrouch.getY()) / rx));
		else
			return "n";
	}

	public static String GetX() {
		if (OnTouchevent != null)
			return String.valueOf(320 - (int) ((OnTouchevent.getY()) / rx));
		else
			return "n";
	}

	/**
	 * The double-tap getters return "0" instead of "n" when no event is stored, as GetY does.
	 */
	public static String GetDoubleX() {

		if (Ondouble != null)
			return String.valueOf(320 - (int) ((Ondouble.getY()) / rx));
		else
			return "0";
	}

	public static String GetDoubleY() {

		if (Ondouble != null)
			return String.valueOf((int) ((Ondouble.getX() + (576*rx - screenwide)/2) / rx));
		else
			return "0";
	}

	public static String GetY() {
		if (OnTouchevent != null)
			return String.valueOf((int) ((OnTouchevent.getX() + (576*rx - screenwide)/2) / rx));
		else
			return "0";
	}

	/**
	 * The sensor values are truncated toward zero.
	 */
	public static String Gravity_X() {
		
		return String.valueOf((int)BallView.xxx);
	}
	public static String Gravity_Y() {
		return String.valueOf((int)BallView.yyy);
	}
public static String Gravity_Z() {

	return String.valueOf((int)BallView.zzz);
}
	
	
	/**
	 * Ignores search; the loop runs to 101, so it returns 101.
	 */
	public static int serachname(String search) {
		int i = 0;
		while (i < 101) {
			i++;
		}
		return i;

	}

	public static String playSound(int song, int loop) {
		// The context is read again from the view on each call.
		activity = bv.getContext();
		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
		}

		// Values above 1000 are treated as raw resource ids; smaller values index DRM.soundname.
		// The previous player is stopped and released.
		if (song > 1000)
			mMediaPlayer = MediaPlayer.create(activity, song);

		else
			mMediaPlayer = MediaPlayer.create(activity, DRM.soundname[song]);
		// A loop value of 1 repeats the track; any other value plays it once.
		mMediaPlayer.setLooping(loop == 1);
		mMediaPlayer.start();
		return "0";
	}

	/**
	 * Stops without releasing; the next playSound releases this player.
	 */
	public static String StopSound() {

		mMediaPlayer.stop();
		return "0";
	}

	public static String setVolume(float left, float right) {
		mMediaPlayer.setVolume(left, right);
		return "1";
	}

	public static String DRMsetVolume(int streamId, float left, float right) {

		DRM.soundPool.setVolume(streamId, left, right);
		return "1";
	}

	public static String Exit() {
		android.os.Process.killProcess(android.os.Process.myPid());
		return "0";
	}

	/**
	 * Values of 1000 or below are used directly as slots. DRMflag maps a slot to a SoundPool
	 * sound, played at full volume, priority 0, no loop, normal rate.
	 */
	public static String playDRM(int song) {
		if (song > 1000) {
			int i;
			// Maps a resource id to its slot in soundname. If none matches, i
			// becomes 30 and is used as the index.
			for (i = 0; i < DRM.soundname.length; i++) {
				if (song == DRM.soundname[i] && DRM.soundname[i] != 0) {
					break;
				}
			}
			song = i;
		}
		DRM.soundPool.play(DRM.DRMflag[song], 1, 1, 0, 0, 1);
		return "0";
	}

	/**
	 * Pauses rather than stops, so the stream can be resumed.
	 */
	public static void StopDRM(int streamId) {

		DRM.soundPool.pause(streamId);
	}

	public static String Getlength() {
		
		return String.valueOf((int) length);
	}

	public int flag_firstdo = 0;
	public long prepare = 1;

	public static double tempStamp;
	public static double end;
	public static int press_short = 0;
	public static int flags = 0;

	public void ALLACT() {
	}

	public static String pring() {

		for (int i = 0; i < 10; i++)
			;

		return "aa";
	}

	public static String testact() {
		return "ko";
	}

	public static String showAD() {
	
		return "1";
	}
	public static String phatachange() {
	// "0" while BallView.xxx is above 1, "1" otherwise.
	if(BallView.xxx>1)return "0";
	else return "1";
	}
	public static String isplaying() {
		if(mMediaPlayer.isPlaying())return "1";
		else return "0";
		}
	/**
	 * Starts another app's activity by explicit component; "0" when it is not installed, "1" when
	 * the start call returned.
	 */
	public static String callapk(){
		Intent intent = new Intent();
		intent.setComponent(new ComponentName("com.brivotra.ndkfoofish","com.brivotra.ndkfoofish.NdkfoosActivity"));
		intent.setAction(Intent.ACTION_VIEW);
		try {
			bv.getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			return "0";
		}
		
		
	
		return "1";
		}
	/**
	 * Writes the keys GetsInt reads. With selects 1 and currentpoint not 1 it stores save minus
	 * currentpoint, undoing GetsInt's addition: currentpoint 50 and save 250 store 200, read back
	 * as 250. Values 14 and 15 set out without touching preferences.
	 */
	public static String SaveInt(int save,int selects){
		if(selects==0)
		editor.putInt("Lever",save);
		else if(selects==1){
			if(currentpoint==1){				
				if(sharedPreferences.getInt("Money", 0)>=0){
		
				editor.putInt("Money", save);}
				else editor.putInt("Money", save+sharedPreferences.getInt("Money", 0));
				}
			else editor.putInt("Money", save-currentpoint);
		}else if(selects==2)
		editor.putInt("dilei",save);
		else if(selects==3)
		editor.putInt("pao",save);
		else if(selects==4)
		editor.putInt("dunpai",save);
		else if(selects==5)
		editor.putInt("qiguan",save);
		else if(selects==6)
		editor.putInt("shoubiao",save);
		else if(selects==7)
		editor.putInt("self",save);
		else if(selects==8)
		editor.putInt("ba",save);
		else if(selects==9)
		editor.putInt("bb",save);
		else if(selects==10)
			editor.putInt("bc",save);
		else if(selects==11)
			editor.putInt("bd",save);
		else if(selects==12)
			editor.putInt("be",save);
		else if(selects==13)
			editor.putInt("bf",save);
		else if(selects==14)out=1;
		else if(selects==15)out=0;
		// commit writes synchronously, even when selects matched no key.
		editor.commit();
		return "o";
		}
	
	
	
	}
