/*
 * Reads SharedPreferences values with defaults; unlike libGDX's Preferences, nothing can be put or
 * flushed.
 */
package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * Stand-in for libGDX's Preferences (see README), backed by Android SharedPreferences.
 */
public class Preferences {

    private final SharedPreferences prefs;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean a(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int a(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long a(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public float a(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public String a(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
