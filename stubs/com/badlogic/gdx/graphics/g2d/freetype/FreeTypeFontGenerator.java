package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Stand-in for libGDX's FreeTypeFontGenerator (see README): reads the TrueType file and gives
 * fonts of a size; no glyphs are rendered.
 */
public class FreeTypeFontGenerator {

    private byte[] fontData;

    public FreeTypeFontGenerator(FileHandle fontFile) {
        fontData = fontFile.readBytes();
        // A TrueType file starts with version 1.0 (00 01 00 00) or "true".
        if (fontData.length < 4 || !(fontData[0] == 0 && fontData[1] == 1 || fontData[0] == 't')) {
            throw new RuntimeException("Not a TrueType font: " + fontFile.path());
        }
    }

    /** A font of the given size in pixels. */
    public BitmapFont a(int size) {
        return new BitmapFont(size);
    }

    /** Disposes the generator. */
    public void d() {
        fontData = null;
    }
}
