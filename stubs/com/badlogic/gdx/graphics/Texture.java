package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.nio.ByteBuffer;

/**
 * Stand-in for libGDX's Texture (see README): nothing is uploaded; the size is read from the PNG.
 */
public class Texture {

    public enum TextureFilter { Nearest, Linear }

    private final String path;
    private final int width, height;

    public Texture(FileHandle file) {
        byte[] data = file.readBytes();
        // A PNG starts with its 8-byte signature, then the IHDR chunk: width and height at 16.
        if (data.length < 24 || data[1] != 'P' || data[2] != 'N' || data[3] != 'G') {
            throw new RuntimeException("Not a PNG image: " + file.path());
        }
        ByteBuffer header = ByteBuffer.wrap(data);
        path = file.path();
        width = header.getInt(16);
        height = header.getInt(20);
    }

    public String getPath() {
        return path;
    }

    /** Width in pixels. */
    public int c() {
        return width;
    }

    /** Height in pixels. */
    public int e() {
        return height;
    }

    /** Nothing is sampled here, so the filters change nothing. */
    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
    }
}
