package com.badlogic.gdx.graphics;

import java.util.Locale;

/**
 * Stand-in for libGDX's Color (see README), under the names the code calls.
 */
public class Color {

    /** Blue: touched cells, sprites and buttons. */
    public static final Color b = new Color(0f, 0.4f, 1f, 1f);
    /** Black: inner cells. */
    public static final Color c = new Color(0f, 0f, 0f, 1f);
    /** Yellow: text, readable on b. */
    public static final Color h = new Color(1f, 1f, 0f, 1f);
    /** White: what a fresh sprite shows; border cells. */
    public static final Color i = new Color(1f, 1f, 1f, 1f);

    public final float red, green, blue, alpha;

    public Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** The colour packed into one float, ABGR, as vertex data takes it. */
    public float b() {
        int bits = ((int) (255 * alpha) << 24) | ((int) (255 * blue) << 16)
                | ((int) (255 * green) << 8) | (int) (255 * red);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%02x%02x%02x%02x", (int) (255 * red),
                (int) (255 * green), (int) (255 * blue), (int) (255 * alpha));
    }
}
