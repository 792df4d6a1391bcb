/*
 * Drives the app under Robolectric like a hand on the screen: it builds and sets up the activity,
 * moves the main looper's clock forward so frames render, sends touch and Back key events, and
 * reads the last frame's texts and sprites from FrameRecord. A test calls an input helper and then
 * reads FrameRecord. tap and back wait one 16 ms frame after their events, so the game has
 * rendered the input before the test looks. FrameRecord.sounds is static, so it is cleared when an
 * App is built and again once startup ends.
 */
package com.zalnefen.touchscreentester;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.graphics.Color;
import com.zalnefen.framework.BaseGame;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the app under Robolectric as a user's hand would, and reads what its screen shows. */
final class App {

    /** Robolectric's screen, in pixels. */
    static final int WIDTH = 320, HEIGHT = 470;

    final ActivityController<? extends OneSimpleMainActivity> controller;
    final OneSimpleMainActivity activity;

    App() {
        this(OneSimpleMainActivity.class);
    }

    App(Class<? extends OneSimpleMainActivity> type) {
        // Cleared before setup so that sounds from an earlier App in the same process are not
        // counted.
        FrameRecord.sounds.clear();
        controller = Robolectric.buildActivity(type).setup();
        activity = controller.get();
    }

    /** Launches the app and lets it load until the instructions show. */
    static App started() {
        App app = new App();
        // 500 ms covers the loading screen, which gives way to the instructions within about 116
        // ms.
        app.waitMs(500);
        FrameRecord.sounds.clear();
        return app;
    }

    BaseGame game() {
        return (BaseGame) activity.getApplicationListener();
    }

    void waitMs(int ms) {
        // idleFor moves the paused main looper's clock forward and runs the tasks due in that
        // span, and those tasks are what render frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        waitMs(16);
    }

    /** Drags in steps of about 4 pixels, a frame each. */
    void drag(int x1, int y1, int x2, int y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        waitMs(16);
        // From (200, 200) to (300, 200) this gives 100 / 4 + 1 = 26 moves, and at i == steps the
        // move lands exactly on the end point.
        int steps = Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1)) / 4 + 1;
        for (int i = 1; i <= steps; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
            waitMs(16);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitMs(16);
    }

    /** The texts of the last frame. */
    static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (FrameRecord.Text text : FrameRecord.texts) {
            texts.add(text.text);
        }
        return texts;
    }

    /** The sprites of the last frame in the colour. */
    static List<FrameRecord.Quad> sprites(Color color) {
        List<FrameRecord.Quad> sprites = new ArrayList<>();
        for (FrameRecord.Quad sprite : FrameRecord.sprites) {
            // This compares references, so only sprites tinted with that same Color instance
            // count.
            if (sprite.color == color) {
                sprites.add(sprite);
            }
        }
        return sprites;
    }
}
