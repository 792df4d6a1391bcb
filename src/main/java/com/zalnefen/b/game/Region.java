package com.zalnefen.b.game;

/**
 * A rectangular area of the play field, in viewport units.
 */
public class Region {

    protected final int x, y, width, height;

    /**
     * Construct a region from its lower left corner and its size.
     *
     * @param x x-coordinate of the lower left corner
     * @param y y-coordinate of the lower left corner
     * @param width width of the region
     * @param height height of the region
     */
    public Region(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

}
