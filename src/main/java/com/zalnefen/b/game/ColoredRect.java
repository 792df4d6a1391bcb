/*
 * Builds a static four-vertex mesh over an axis-aligned rectangle in one color, draws it as a
 * triangle strip and frees the mesh on dispose.
 */
package com.zalnefen.b.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;

public class ColoredRect {

	protected float x, y;
	protected float width, height;
	protected Mesh mesh;
	protected Color color;

	public ColoredRect(float x, float y, float width, float height, Color color){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;

		mesh = new Mesh(true, 4, 4, new VertexAttribute(0, 3, "a_position"), new VertexAttribute(5, 4, "a_color"));
		mesh.a(new short [] {0, 1, 2, 3});
		this.color = color;
		// Each vertex uses four floats: x, y, z = 0 and color.b(). The corners go in zigzag order
		// so that strip triangles 0-1-2 and 1-2-3 cover the rectangle; x=0, y=0, w=10, h=5 gives
		// (0,0), (10,0), (0,5), (10,5).
		float[] verts = new float[4*4];
		verts[0] = x;
		verts[1] = y;
		verts[2] = 0;
		verts[3] = color.b();

		verts[4+0] = x + width;
		verts[4+1] = y;
		verts[4+2] = 0;
		verts[4+3] = color.b();

		verts[8+0] = x;
		verts[8+1] = y + height;
		verts[8+2] = 0;
		verts[8+3] = color.b();

		verts[12+0] = x + width;
		verts[12+1] = y + height;
		verts[12+2] = 0;
		verts[12+3] = color.b();
		mesh.a(verts);
	}
	public void draw(){
		// 5 is the triangle strip primitive type
		mesh.a(5, 0, 4);
	}
	public void dispose(){
		if(mesh!=null)
			mesh.d();
	}
}
