package com.badlogic.gdx.utils;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Array (see README): size in the field b, item i from a(i).
 */
public class Array<T> {

    private final ArrayList<T> items = new ArrayList<>();

    /** The number of items. */
    public int b;

    public void add(T item) {
        items.add(item);
        b = items.size();
    }

    /** The item at the index. */
    public T a(int index) {
        return items.get(index);
    }
}
