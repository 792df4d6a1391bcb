package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX's Files (see README): internal files are read from the app's assets.
 */
public class Files {

    private final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** An internal file, from the app's assets. */
    public FileHandle b(String path) {
        return new FileHandle(assets, path);
    }
}
