package com.badlogic.gdx.graphics;

import com.badlogic.gdx.FrameRecord;

/**
 * Stand-in for libGDX's Mesh (see README): keeps its vertices and indices; rendering is recorded.
 */
public class Mesh {

    private float[] vertices;
    private short[] indices;

    public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
    }

    /** Sets the indices. */
    public void a(short[] indices) {
        this.indices = indices.clone();
    }

    /** Sets the vertices. */
    public void a(float[] vertices) {
        this.vertices = vertices.clone();
    }

    /** Renders count indices from offset as the given primitive. */
    public void a(int primitiveType, int offset, int count) {
        FrameRecord.mesh();
    }

    /** Disposes the mesh. */
    public void d() {
        vertices = null;
        indices = null;
    }
}
