package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for libGDX's BitmapFont (see README): plain metrics from the font size; drawing text
 * is recorded.
 */
public class BitmapFont {

    /** The size of a text, width a and height b. */
    public static class TextBounds {
        public float a, b;
    }

    private final int size;
    private Color color = Color.i;

    /** A font of the given size in pixels. */
    public BitmapFont(int size) {
        this.size = size;
    }

    /** A pre-rendered font, sized from the "size=" of its .fnt file. */
    public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
        Matcher size = Pattern.compile("size=(\\d+)")
                .matcher(new String(fontFile.readBytes(), StandardCharsets.UTF_8));
        imageFile.readBytes();
        this.size = size.find() ? Integer.parseInt(size.group(1)) : 0;
    }

    /** The bounds of the text on one line. */
    public TextBounds a(String text) {
        TextBounds bounds = new TextBounds();
        bounds.a = text.length() * size * 0.6f;
        bounds.b = size;
        return bounds;
    }

    /** The distance between two lines. */
    public float e() {
        return size * 1.25f;
    }

    /** Sets the colour text is drawn in. */
    public void a(Color color) {
        this.color = color;
    }

    Color getColor() {
        return color;
    }

    /** Draws the text with its top left at x, y. */
    public void a(SpriteBatch batch, String text, float x, float y) {
        FrameRecord.text(text, x, y, color);
    }
}
