/*
 * Runs render on the main thread's Handler every 16 ms while resumed, passing the elapsed seconds,
 * and has no GL surface; libGDX instead renders on its own GL thread and calls a render that takes
 * no argument.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;

/**
 * Stand-in for libGDX's Android backend (see README): an Activity that runs the game's frames on
 * the main looper while it is resumed, and hands it the touches and the Back and Menu keys. There
 * is no GL: what a frame draws goes to the FrameRecord.
 */
public class AndroidApplication extends Activity implements Application {

    /** Time between two frames in ms. */
    private static final int FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ApplicationListener listener;
    private InputProcessor input;
    private boolean resumed;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            listener.render((now - lastFrame) / 1000f);
            FrameRecord.endFrame();
            lastFrame = now;
            if (resumed) {
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    /** Starts the game: sets Gdx up, takes the screen and creates the listener. */
    public void a(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.a = this;
        Gdx.e = new Files(getAssets());
        setContentView(new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (input != null) {
                    int x = (int) event.getX(), y = (int) event.getY();
                    // Only the first pointer's down, move and up reach the processor, without a
                    // pointer index; libGDX also reports further pointers.
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN: input.touchDown(x, y); break;
                        case MotionEvent.ACTION_MOVE: input.touchDragged(x, y); break;
                        case MotionEvent.ACTION_UP: input.touchUp(x, y); break;
                    }
                }
                return true;
            }
        });
        listener.a();
    }

    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (listener != null) {
            lastFrame = SystemClock.uptimeMillis();
            handler.removeCallbacks(frame);
            handler.post(frame);
        }
    }

    @Override
    protected void onPause() {
        // The listener gets no pause call here, unlike libGDX, which pauses it.
        resumed = false;
        handler.removeCallbacks(frame);
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input != null && (keyCode == InputProcessor.BACK || keyCode == InputProcessor.MENU)) {
            input.keyDown(keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Preferences a(String name) {
        return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        input = processor;
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public int getWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
