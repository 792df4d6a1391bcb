package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Stand-in for libGDX's scene2d Actor (see README): a name, bounds and a colour on a Stage.
 */
public abstract class Actor {

    private String name;
    private float x, y, width, height;
    private Color color = Color.i;

    /** Sets the name. */
    public void a(String name) {
        this.name = name;
    }

    /** Sets the bounds. */
    public void a(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Sets x. */
    public void a(float x) {
        this.x = x;
    }

    /** Sets y. */
    public void b(float y) {
        this.y = y;
    }

    /** Sets the width. */
    public void c(float width) {
        this.width = width;
    }

    /** Sets the height. */
    public void d(float height) {
        this.height = height;
    }

    /** x. */
    public float g() {
        return x;
    }

    /** y. */
    public float h() {
        return y;
    }

    /** The width. */
    public float i() {
        return width;
    }

    /** The height. */
    public float j() {
        return height;
    }

    /** Sets the colour. */
    public void a(Color color) {
        this.color = color;
    }

    /** Draws the actor. */
    public abstract void a(SpriteBatch batch, float parentAlpha);

    /** The actor hit at the point, given relative to this actor, or null. */
    public abstract Actor a(float x, float y, boolean touchable);
}
