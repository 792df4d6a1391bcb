package com.badlogic.gdx;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the libGDX stand-in (see README), in place of the renderer: nothing is drawn, what a
 * frame would draw is recorded, so a run can read what the last frame showed.
 */
public final class FrameRecord {

    /** A text drawn at x, y (its top left), in screen pixels with y up. */
    public static final class Text {
        public final String text;
        public final float x, y;
        public final Color color;

        Text(String text, float x, float y, Color color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
        }
    }

    /** A sprite drawn over the given bounds with a tint. */
    public static final class Quad {
        public final String texture;
        public final float x, y, width, height;
        public final Color color;

        Quad(String texture, float x, float y, float width, float height, Color color) {
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    /** What the last whole frame drew. */
    public static List<Text> texts = new ArrayList<>();
    public static List<Quad> sprites = new ArrayList<>();
    public static int meshes;

    /** The sounds played since a reader last cleared this list: the file and the volume. */
    public static final List<String> sounds = new ArrayList<>();

    private static List<Text> drawnTexts = new ArrayList<>();
    private static List<Quad> drawnSprites = new ArrayList<>();
    private static int drawnMeshes;

    private FrameRecord() {}

    public static void text(String text, float x, float y, Color color) {
        drawnTexts.add(new Text(text, x, y, color));
    }

    public static void sprite(String texture, float x, float y, float width, float height,
                              Color color) {
        drawnSprites.add(new Quad(texture, x, y, width, height, color));
    }

    public static void mesh() {
        drawnMeshes++;
    }

    public static void sound(String file, float volume) {
        sounds.add(file + " @ " + volume);
    }

    /** Ends a frame: what it drew becomes the last frame. */
    public static void endFrame() {
        texts = drawnTexts;
        sprites = drawnSprites;
        meshes = drawnMeshes;
        drawnTexts = new ArrayList<>();
        drawnSprites = new ArrayList<>();
        drawnMeshes = 0;
    }
}
