package com.brivotra.jungletac;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

/**
 * Surface view that records the latest touch, key and fling input in static fields so other code
 * can poll them; a non-null key field means that key is currently held.
 */
public class KeyClass extends SurfaceView implements SurfaceHolder.Callback, GestureDetector.OnGestureListener {
    public static MotionEvent MotionEvent0;

    public static MotionEvent MotionEvent1;

    public static int Quit = 0;

    public static MotionEvent OnTouchevent;

    public static KeyEvent OnKeyLeftevent;

    public static KeyEvent OnKeyRightevent;

    public static KeyEvent OnKeyUpevent;

    public static KeyEvent OnKeyDownevent;

    public static KeyEvent OnKeyCenterevent;

    public static KeyEvent keyA;

    public static KeyEvent keyB;

    private Object object;

    public Context activity;

    // 手势监听
    public GestureDetector mGestureDetector;

    public KeyClass(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mGestureDetector = new GestureDetector(this);
        this.activity = context;
        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        this.object = new Object();
    }

    // SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder surfaceHolder) {}

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {}

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {}

    /**
     * Action 0 is ACTION_DOWN and 1 is ACTION_UP; clearing on up also resets handle.press_short,
     * so a held touch only counts between these two events.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            this.OnTouchevent = motionEvent;
        } else if (motionEvent.getAction() == 1) {
            this.OnTouchevent = null;
            handle.press_short = 0;
        }else if (motionEvent.getAction() == 2){

        }
        mGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Key codes are Android KEYCODE values: 19-22 are the D-pad directions, 23 is D-pad center, 29
     * and 30 are A and B, and 4 is BACK.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean bool = true;
        if (20 == keyCode) {
            OnKeyDownevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (23 == keyCode) {
            OnKeyCenterevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (19 == keyCode) {
            OnKeyUpevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (21 == keyCode) {
            OnKeyLeftevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (22 == keyCode) {
            OnKeyRightevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (29 == keyCode) {
            keyA = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (30 == keyCode) {
            keyB = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        // BACK is consumed here and never reaches the superclass, so the system does not close the
        // activity; Quit stays 1 until the key is released.
        if (keyCode == 4) {
            Quit = 1;
            return bool;
        }
        // Any other key clears every held direction and A/B, though OnKeyCenterevent is left as it
        // was.
        OnKeyUpevent = null;
        OnKeyLeftevent = null;
        OnKeyRightevent = null;
        OnKeyDownevent = null;
        keyA = null;
        keyB = null;
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Each release nulls only its own field, so several keys can be held at once.
     */
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        if (20 == keyCode) {
            OnKeyDownevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (23 == keyCode) {
            OnKeyCenterevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (19 == keyCode) {
            OnKeyUpevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (21 == keyCode) {
            OnKeyLeftevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (22 == keyCode) {
            OnKeyRightevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (29 == keyCode) {
            keyA = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (30 == keyCode) {
            keyB = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == 4) {
            Quit = 0;
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    public void ShowMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    // 手势重写
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        // Checks run in order up, down, left, right, so a diagonal fling with enough vertical
        // travel is reported as vertical; the up threshold is 10 pixels, the others 20.
        if (startEvent.getY() - endEvent.getY() > 10.0F) {
            forward = 0;
            ShowMessage("向上滑");
            return true;
        }
        if (startEvent.getY() - endEvent.getY() < -20.0F) {
            forward = 1;
            ShowMessage("向下滑");
            return true;
        }
        if (startEvent.getX() - endEvent.getX() > 20.0F) {
            forward = 2;
            ShowMessage("向左滑");
            return true;
        }
        if (startEvent.getX() - endEvent.getX() < -20.0F) {
            forward = 3;
            ShowMessage("向右滑");
            return true;
        }
        return false;
    }

    public boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
        return false;
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    public void onLongPress(MotionEvent motionEvent) {}

    public void onShowPress(MotionEvent motionEvent) {}

    /**
     * Last fling direction: -1 means none yet, then 0 up, 1 down, 2 left, 3 right.
     */
    public static int forward = -1;
}
