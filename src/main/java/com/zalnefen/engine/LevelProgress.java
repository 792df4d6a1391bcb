package com.zalnefen.engine;

/**
 * Input state the screens read on every update: the last touch and the keys pressed since the
 * previous update. The game feeds it touches in screen pixels with y down and clears it once an
 * update has read it.
 */
public class LevelProgress {

    /**
     * Sizes used to turn screen pixels into viewport and stage units.
     */
    private final ScreenMetrics metrics;

    /**
     * Distance in pixels a pointer must move from where it went down before a drag counts.
     */
    private final int touchSlop;

    private boolean touched;
    private boolean dragging;
    private boolean backPressed;
    private boolean pausePressed;
    private int downX, downY;
    private int touchX, touchY;

    /**
     * @param metrics sizes of the screen, viewport and stage
     * @param touchSlop distance in pixels a drag must pass before it counts as touches
     */
    public LevelProgress(ScreenMetrics metrics, int touchSlop) {
        this.metrics = metrics;
        this.touchSlop = touchSlop;
    }

    /**
     * A pointer went down: a touch at that point.
     */
    public void touchDown(int x, int y) {
        downX = x;
        downY = y;
        dragging = false;
        touch(x, y);
    }

    /**
     * A pointer moved: a touch once it has gone further than the touch slop from where it went
     * down.
     */
    public void touchDragged(int x, int y) {
        final int dx = x - downX, dy = y - downY;
        dragging = dragging || dx * dx + dy * dy > touchSlop * touchSlop;
        if (dragging) {
            touch(x, y);
        }
    }

    private void touch(int x, int y) {
        touched = true;
        touchX = x;
        touchY = y;
    }

    public void backPressed() {
        backPressed = true;
    }

    public void pausePressed() {
        pausePressed = true;
    }

    /**
     * Forget the touch and the keys, once an update has read them.
     */
    public void clear() {
        touched = false;
        backPressed = false;
        pausePressed = false;
    }

    public boolean isTouched() {
        return touched;
    }

    /** @return x of the touch in viewport units */
    public float getX() {
        return touchX * metrics.getWidth() / (float) metrics.getScreenWidth();
    }

    /** @return y of the touch in viewport units, up from the bottom row */
    public float getY() {
        return flipY() * metrics.getHeight() / (float) metrics.getScreenHeight();
    }

    /** @return x of the touch in stage units */
    public float getTouchX() {
        return touchX * metrics.getStageWidth() / (float) metrics.getScreenWidth();
    }

    /** @return y of the touch in stage units, up from the bottom row */
    public float getTouchY() {
        return flipY() * metrics.getStageHeight() / (float) metrics.getScreenHeight();
    }

    /**
     * The touch's pixel row counted from the bottom: the top row is height - 1.
     */
    private int flipY() {
        return metrics.getScreenHeight() - 1 - touchY;
    }

    /** @return whether Back was pressed */
    public boolean isAlternateRequested() {
        return backPressed;
    }

    /** @return whether Back was pressed */
    public boolean isBackPressed() {
        return backPressed;
    }

    /** @return whether Menu was pressed */
    public boolean isPausePressed() {
        return pausePressed;
    }

}
