package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX's Sprite (see README): bounds, origin, rotation and tint of a textured
 * rectangle; drawing it is recorded.
 */
public class Sprite {

    private final Texture texture;
    private float x, y, width, height, originX, originY, rotation;
    private Color color = Color.i;

    public Sprite(Texture texture) {
        this(new TextureRegion(texture, 0, 0, texture.c(), texture.e()));
    }

    public Sprite(TextureRegion region) {
        texture = region.texture;
        width = region.width;
        height = region.height;
    }

    /** Sets the bounds. */
    public void a(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Sets the tint. */
    public void a(Color color) {
        this.color = color;
    }

    public void setColor(Color color) {
        a(color);
    }

    /** Sets the origin the rotation turns around. */
    public void c(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Sets the rotation in degrees. */
    public void a(float degrees) {
        rotation = degrees;
    }

    /** Draws the sprite. */
    public void a(SpriteBatch batch) {
        FrameRecord.sprite(texture.getPath(), x, y, width, height, color);
    }

    public void draw(SpriteBatch batch) {
        a(batch);
    }
}
