/*
 * Hosts the game screen: on creation it stores total device memory and screen size in pack_fun
 * static fields, reads the saved level from private preferences, builds a gesture detector and a
 * BallView, sets the main layout and starts Unity Ads. Touches, flings, double taps and key
 * presses are not acted on here. They are turned into numeric values in pack_fun fields. The back
 * key is consumed. Its release sets pack_fun.backkey, and when pack_fun.out is 1 it either moves
 * adtime from 1 to 2 or clears the cache directory and ends the process.
 */
package com.brivotra.ndkfoocar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.brivotra.bvz2s.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.File;

public class NdkfoosActivity extends Activity implements IUnityAdsListener {
	public static GestureDetector gestureDetector;
	/**
	 * Starts at 1 and is replaced only through getUpdatePoints; funfetch passes it back unchanged,
	 * so it keeps its value unless a caller supplies a new total.
	 */
	public static int currentpoint = 1;
	/**
	 * Both are static and stay null until onCreate runs; a single editor is created there and
	 * shared.
	 */
	public static SharedPreferences sharedPreferences;
	public static SharedPreferences.Editor editor;
	public static InterstitialAd mInterstitialAd;
	public static int inpub = 1;
	Button button1, button2;
	BallView bv;
	public DisplayMetrics dm;

	/**
	 * Both default to 0; a back-key release resets nei from 1 to 0 and moves adtime from 1 to 2.
	 */
	public static int nei;
	public static int adtime;

	public static String std = "";
	/**
	 * Counts interstitials shown by the inner listener; being static, the count survives new
	 * activity instances in the same process.
	 */
	public static int adnum;

	/**
	 * Stores the values as given, with no range or null check.
	 */
	public void getUpdatePoints(String currencyName, int pointTotal) {
		this.currentName = currencyName;
		currentpoint = pointTotal;

	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void getSpendPointsResponseFailed(String errorMessage) {

	}
	public void getUpdatePointsFailed(String error) {
		
	}

	@Override
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityManager am=(ActivityManager)getSystemService(ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi=new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);

		// Integer division gives whole megabytes, e.g. 3221225472 bytes / 1024 / 1024 = 3072.
		Log.e("memory","avail " + mi.availMem/1024/1024);
		Log.e("memory","total " + mi.totalMem/1024/1024);

		pack_fun.yuanshi = (int) (mi.totalMem/1024/1024);
		// The "test" preference file is private to the app.
		sharedPreferences = getSharedPreferences("test", MODE_PRIVATE);
		editor = sharedPreferences.edit();

		// With no saved state, a Bundle passed under the "InstanceState" intent extra is restored
		// by calling onRestoreInstanceState directly.
		if (savedInstanceState == null) {// 这边要判断一下savedInstanceState是否为null
			// 说明savedInstanceState是取出的存在Intent里的Bundle，我们从这个bundle里取值

			Bundle b = getIntent().getBundleExtra("InstanceState");
			if (b != null)
				onRestoreInstanceState(b);
		}
		// Falls back to 18 when no "Lever" key has been saved.
		BallView.gamelever = sharedPreferences.getInt("Lever", 18);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		pack_fun.screenwide = displayMetrics.widthPixels;
		pack_fun.screenhight = displayMetrics.heightPixels;

		// Static, so each new activity replaces it; onTouchEvent forwards every event to it.
		gestureDetector = new GestureDetector(this, onGestureListener);
		// bv is built and made focusable, but the screen comes from R.layout.main, not from this
		// instance.
		bv = new BallView(this, null);
		setContentView(R.layout.main);
        bv.setFocusable(true);
		// The inner ad listener uses this reference as the Activity for UnityAds.show.
		pack_fun.st = this;
		UnityAdsListener unityAdsListener = new UnityAdsListener();
		// Registers the inner UnityAdsListener, so the empty IUnityAdsListener methods on this
		// activity are not the callbacks given here.
		UnityAds.initialize(NdkfoosActivity.this, unityGameID, unityAdsListener);
	}
	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

	}
	@Override
	public void onUnityAdsStart(String zoneId) {

	}
	private String unityGameID = "YOUR_UNITY_GAME_ID";
	private Boolean testMode = true;

	private String placementId = "interstitial";

	@Override
	public void onUnityAdsReady(String s) {

	}
	@Override
	public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {

	}

 /**
  * Each ready callback records the placement id in std. It shows that placement only while fewer
  * than five ads have been shown, so from the sixth ready callback on nothing is shown.
  */
 private class UnityAdsListener implements IUnityAdsListener {
		@Override
		public void onUnityAdsReady(String s) {
			std = s;
			Log.e("UnityAds",""+s);
			if (UnityAds.isReady(s) && adnum < 5) {
				adnum += 1;
				UnityAds.show(pack_fun.st,s);
			}
		}

		@Override
		public void onUnityAdsStart(String s) {

		}

		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}
	}
	String st = "";

	// ----------------------
	// 触屏和键盘
	// ----------------------
	IntentFilter intentFilter = new IntentFilter();
	/**
	 * Every override returns false; onTouchEvent passes on the detector's result.
	 */
	GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			// Sets a flag and keeps the event for later reading, without clearing either here.
			pack_fun.doubleclick = 1;
			pack_fun.Ondouble = e;
			return false;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			pack_fun.upsingle = 1;
			return false;
		}

		// Right gives 3, left 2, down 1, up 0. Ties between |dx| and |dy| count as horizontal, and
		// a zero-length fling leaves onflints unchanged.
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			float diffX = e2.getX() - e1.getX();
			float diffY = e2.getY() - e1.getY();
			// The start event is stored even when no direction is set, e.g. when e1 and e2
			// coincide.
			pack_fun.OnTouchevent = e1;
			// Example: dx = -30, dy = 10 gives |dx| >= |dy| and dx < 0, so onflints becomes 2.
			if (Math.abs(diffX) >= Math.abs(diffY)) {
				if (diffX > 0) {
					pack_fun.onflints = 3;
				} else if (diffX < 0) {
					pack_fun.onflints = 2;
				}
			} else {
				if (diffY > 0) {
					pack_fun.onflints = 1;
				} else if (diffY < 0) {
					pack_fun.onflints = 0;
				}
			}
			return false;
		};
	};

	// 处理触屏，触屏按下和抬起有更新
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A press sets pressed to 1, and release changes it to 2 only from 1, marking one
		// completed press. A move clears both pressdown flags.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pack_fun.Ontrouch = event;
			pack_fun.pressdown = 0;
			pack_fun.pressed = 1;
			pack_fun.pressdownd = 1;

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			pack_fun.press_short = 0;
			if (pack_fun.pressed == 1) {
				pack_fun.pressed = 2;
			}
			pack_fun.pressdown = 1;
			pack_fun.pressdownd = 0;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			pack_fun.pressdown = 0;
			pack_fun.pressdownd = 0;
		}
		return gestureDetector.onTouchEvent(event);
	}

	// 这个是手机按键的
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Down, up, left, right, A and B map to flagkey 1 to 6. Back skips super and returns
		// false, so default back handling does not run here.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_DOWN:
			pack_fun.flagkey = 1;
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_DPAD_UP:
			pack_fun.flagkey = 2;
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_DPAD_LEFT:
			pack_fun.flagkey = 3;
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			pack_fun.flagkey = 4;
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_A:
			pack_fun.flagkey = 5;
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_B:
			pack_fun.flagkey = 6;
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_BACK:
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A direction key release sets flagkey to that key's value when flagkey or flagstart is
		// -2. Otherwise it resets flagkey to -1 only if that key is the one recorded. Example:
		// press left (3), then right (4), then release left, and flagkey stays 4.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_DOWN:
			if (pack_fun.flagkey == -2 || pack_fun.flagstart == -2) {
				pack_fun.flagkey = 1;
				return super.onKeyUp(keyCode, event);
			}
			if (pack_fun.flagkey == 1) {
				pack_fun.flagkey = -1;
			}
			return super.onKeyUp(keyCode, event);
		case KeyEvent.KEYCODE_DPAD_UP:
			if (pack_fun.flagkey == -2 || pack_fun.flagstart == -2) {
				pack_fun.flagkey = 2;
				return super.onKeyUp(keyCode, event);
			}
			if (pack_fun.flagkey == 2) {
				pack_fun.flagkey = -1;
			}
			return super.onKeyUp(keyCode, event);
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if (pack_fun.flagkey == -2 || pack_fun.flagstart == -2) {
				pack_fun.flagkey = 3;
				return super.onKeyUp(keyCode, event);
			}
			if (pack_fun.flagkey == 3) {
				pack_fun.flagkey = -1;
			}
			return super.onKeyUp(keyCode, event);
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (pack_fun.flagkey == -2 || pack_fun.flagstart == -2) {
				pack_fun.flagkey = 4;
				return super.onKeyUp(keyCode, event);
			}
			if (pack_fun.flagkey == 4) {
				pack_fun.flagkey = -1;
			}
			return super.onKeyUp(keyCode, event);
		case KeyEvent.KEYCODE_A:
			if (pack_fun.flagkey == 5) {
				pack_fun.flagkey = -1;
			}
			return super.onKeyUp(keyCode, event);
		case KeyEvent.KEYCODE_B:
			if (pack_fun.flagkey == 6) {
				pack_fun.flagkey = -1;
			}
			return super.onKeyUp(keyCode, event);

		case KeyEvent.KEYCODE_BACK:
			pack_fun.backkey = 1;
			if (nei == 1) {
				nei = 0;
			}
			// With out at 1, the first release while adtime is 1 only advances it to 2. Any other
			// adtime value empties the cache directory and kills the process.
			if (pack_fun.out == 1) {
				if (adtime == 1) {
					adtime = 2;
				}else {
					deleteFilesByDirectory(this.getCacheDir());
					android.os.Process.killProcess(android.os.Process.myPid());
					finish();
				}
			}

			return false;
		default:
			return super.onKeyUp(keyCode, event);
		}
	}

	static int flag;

	public void ShowMessage(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Re-sends the current total under the name "Gold".
	 */
	public void funfetch() {
		getUpdatePoints("Gold", currentpoint);
	}

	/**
	 * Yes dismisses the dialog and kills the process; No only dismisses it.
	 */
	public void dialog()
	{
	
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Sure Exit");
	    builder.setPositiveButton("Yes", 
	            new android.content.DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.dismiss();

						android.os.Process.killProcess(android.os.Process.myPid());
	                    NdkfoosActivity.this.finish();
	                }
	            });
	    builder.setNegativeButton("No", 
	            new android.content.DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.dismiss();
	                }
	            });
	    builder.create().show();
	    
	}

    /**
     * Empty, so a back press routed here does nothing.
     */
    @Override
	public void onBackPressed() {
	}
    
 
    @Override
    protected void onResume() {
    	super.onResume();
    }


	/**
	 * Only direct entries are deleted and results are ignored; File.delete returns false for a
	 * non-empty subdirectory.
	 */
	private static void deleteFilesByDirectory(File directory) {
		if (directory != null && directory.exists() && directory.isDirectory()) {
			for (File item : directory.listFiles()) {
				item.delete();
			}
		}
	}

	public String currentName;
}
