package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for libGDX's SpriteBatch (see README): what is drawn with it goes to the FrameRecord.
 */
public class SpriteBatch {

    /** Begins drawing. */
    public void b() {
    }

    /** Ends drawing. */
    public void c() {
    }
}
