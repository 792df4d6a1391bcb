package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's VertexAttribute (see README): one attribute of a mesh's vertices.
 */
public class VertexAttribute {

    public final int usage, size;
    public final String alias;

    public VertexAttribute(int usage, int size, String alias) {
        this.usage = usage;
        this.size = size;
        this.alias = alias;
    }
}
