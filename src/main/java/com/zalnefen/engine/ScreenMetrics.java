package com.zalnefen.engine;

/**
 * Sizes of the viewport, the stage and the screen. The game draws in screen pixels, so all of
 * them are the screen's size.
 */
public class ScreenMetrics {

    private final int width;
    private final int height;

    /**
     * @param width screen width in pixels
     * @param height screen height in pixels
     */
    public ScreenMetrics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** @return viewport width in units */
    public int getWidth() {
        return width;
    }

    /** @return viewport height in units */
    public int getHeight() {
        return height;
    }

    public int getStageWidth() {
        return width;
    }

    public int getStageHeight() {
        return height;
    }

    public int getScreenWidth() {
        return width;
    }

    public int getScreenHeight() {
        return height;
    }

    public int getFullWidth() {
        return width;
    }

    public int getFullHeight() {
        return height;
    }

}
