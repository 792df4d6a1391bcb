package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for libGDX's AssetManager (see README): loads queued textures and sounds from the
 * app's assets, one a step.
 */
public class AssetManager {

    private final List<String> queue = new ArrayList<>();
    private final List<Class> types = new ArrayList<>();
    private final Map<String, Object> loaded = new HashMap<>();

    /** Queues the file for loading as the type. */
    public void b(String path, Class type) {
        queue.add(path);
        types.add(type);
    }

    /** Loads the next queued file; true once all are loaded. */
    public boolean a() {
        if (loaded.size() < queue.size()) {
            int next = loaded.size();
            String path = queue.get(next);
            loaded.put(path, types.get(next) == Sound.class ? new Sound(Gdx.e.b(path))
                    : new Texture(Gdx.e.b(path)));
        }
        return loaded.size() == queue.size();
    }

    /** The share of the queued files loaded, 0 to 1. */
    public float c() {
        return queue.isEmpty() ? 1f : loaded.size() / (float) queue.size();
    }

    /** The loaded file; fails when it is not loaded. */
    public Object a(String path, Class type) {
        Object asset = loaded.get(path);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + path);
        }
        return asset;
    }

    /** Loads all that is left. */
    public void d() {
        while (!a()) {
        }
    }
}
