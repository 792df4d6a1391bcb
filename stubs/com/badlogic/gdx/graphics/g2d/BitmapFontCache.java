package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.graphics.Color;

/**
 * Stand-in for libGDX's BitmapFontCache (see README): a text placed once and drawn each frame.
 */
public class BitmapFontCache {

    private Color color;
    private String text;
    private float x, y;

    public BitmapFontCache(BitmapFont font) {
        color = font.getColor();
    }

    /** Sets the colour of the cached text. */
    public void a(Color color) {
        this.color = color;
    }

    /** Sets the text with its top left at x, y. */
    public void a(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    /** Draws the cached text. */
    public void a(SpriteBatch batch) {
        if (text != null) {
            FrameRecord.text(text, x, y, color);
        }
    }
}
