/*
 * Records touch, key and fling input in public static fields for other code to poll. Each key's
 * KeyEvent is stored on key down and nulled on key up. A touch keeps its down event until release,
 * and a fling writes a direction code to forward. The back key sets and clears Quit instead of
 * reaching the superclass. onTouchEvent feeds every event to mGestureDetector after its own
 * bookkeeping, which is how onFling gets called; the surface callbacks are registered but do
 * nothing.
 */
package com.brivotra.jungletac;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

public class KeyClass extends SurfaceView implements SurfaceHolder.Callback, GestureDetector.OnGestureListener {
    public static MotionEvent MotionEvent0;

    public static MotionEvent MotionEvent1;

    /**
     * Set to 1 while the back key is held and back to 0 when it is released.
     */
    public static int Quit = 0;

    /**
     * Holds the last ACTION_DOWN event while a finger is down and null after ACTION_UP; move
     * events leave it unchanged.
     */
    public static MotionEvent OnTouchevent;

    /**
     * Each key field below is non-null from that key's down event until its up event.
     */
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

    /**
     * The view is both its own surface callback and its own gesture listener. setFocusable(true)
     * is what lets onKeyDown and onKeyUp receive key events here.
     */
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
     * Clearing on up also resets handle.press_short, so a held touch only counts between down and
     * up.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // getAction() is compared without masking, so a second finger's pointer down and up
        // actions match neither branch and leave OnTouchevent as it is.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            OnTouchevent = motionEvent;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            OnTouchevent = null;
            handle.press_short = 0;
        }else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE){

        }
        // Move events are also forwarded so the detector sees the whole sequence it needs to
        // report a fling. Returning true keeps the events after ACTION_DOWN coming to this view.
        mGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            OnKeyDownevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            OnKeyCenterevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            OnKeyUpevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            OnKeyLeftevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            OnKeyRightevent = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_A) {
            keyA = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_B) {
            keyB = keyEvent;
            return super.onKeyDown(keyCode, keyEvent);
        }
        // Back is consumed by returning true, so the superclass never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Quit = 1;
            return true;
        }
        // Any other key clears the four direction fields and A/B, but not OnKeyCenterevent. For
        // example, pressing a volume key while DPAD_LEFT is held sets OnKeyLeftevent to null even
        // though the key is still down.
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
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            OnKeyDownevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            OnKeyCenterevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            OnKeyUpevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            OnKeyLeftevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            OnKeyRightevent = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_A) {
            keyA = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_B) {
            keyB = null;
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Quit = 0;
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * Shows a short toast through the view's context; onFling uses it to echo the direction it
     * detected.
     */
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
        // The checks run in order and the first match wins, velocity is ignored, and an upward
        // swipe needs only 10 pixels against 20 for the others. For example, a fling from
        // (100,200) to (40,185) gives a Y difference of 15, so forward becomes 0 even though the
        // horizontal travel of 60 is larger.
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
     * Starts at -1 and only changes on a fling: 0 up, 1 down, 2 left, 3 right. No shown code
     * resets it.
     */
    public static int forward = -1;
}
