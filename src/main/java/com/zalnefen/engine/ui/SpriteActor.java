package com.zalnefen.engine.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Scene2D actor class wrapper for a Sprite object. Can be added to a Stage as an Actor, allowing
 * the use of drawable images in buttons or any other non-text graphical sprites.
 */
public class SpriteActor extends TextActor {

    /**
     * libGDX Sprite to represent a non-text graphic.
     */
    private Sprite sprite;

    /**
     * Integer target ID of the Actor button, to pass to the listening event handler.
     */
    private int targetId;

    /**
     * Constructs a new SpriteActor object with the data indicated in the parameters. The result can
     * be hit by touches when this sprite object is added to a Stage.
     *
     * @param targetId ID of the target this button represents
     * @param texture the Texture to be mapped by the sprite
     * @param spriteX x-coordinate of the graphic sprite
     * @param spriteY y-coordinate of the graphic sprite
     * @param spriteWidth width of the graphic sprite
     * @param spriteHeight height of the graphic sprite
     * @param rotation the rotation of the sprite in degrees, or 0 for no rotation
     * @param game access to context properties for assets and data
     */
    public SpriteActor(final int targetId, final Texture texture, final float spriteX,
           final float spriteY, final float spriteWidth, final float spriteHeight,
           final int rotation, final GameContext game) {
        // Empty strings make the base class build no text caches, so drawText() draws nothing for
        // a sprite.
        super("", "", "", spriteX, spriteY, spriteWidth, spriteHeight, game);

        this.targetId = targetId;

        // Must be assigned before the a(Color) call below, which this class overrides to reach the
        // sprite.
        sprite = new Sprite(texture);
        sprite.a(spriteX, spriteY, i(), j());
        a(game.getPalette().getSpriteColor());

        // A rotation of 0 leaves the sprite's rotation untouched.
        if (rotation != 0) {
            rotate(rotation);
        }
    }

    /**
     * Set this Actor's color and underlying sprite's color.
     *
     * @param color color applied to the sprite in the rendering process
     */
    @Override
    public void a(final Color color) {
        super.a(color);
        sprite.a(color);
    }

    /**
     * Rotate the sprite around its center.
     *
     * @param rotation the rotation of the sprite in degrees
     */
    public void rotate(final int rotation) {
        // The origin is set to half of i() and j() on every call before the rotation is applied.
        sprite.c(i() / 2, j() / 2);
        sprite.a(rotation);
    }

    /**
     * Draw the sprite in its current state (color, position, etc.).
     *
     * @param batch Scene2D SpriteBatch for button drawing
     * @param parentAlpha ({@link TextActor} does not utilize)
     */
    @Override
    public void a(final SpriteBatch batch, final float parentAlpha) {
        // parentAlpha is ignored; only the sprite's own color applies.
        sprite.a(batch);
    }

    /**
     * Uses this Actor's width and height to determine if the point passed in, relative to the
     * Actor, is contained by this Actor object.
     *
     * @param x x dimension of the point to test
     * @param y y dimension of the point to test
     * @param touchable ({@link TextActor} does not utilize)
     */
    @Override
    public Actor a(final float x, final float y, final boolean touchable) {
        // Strict comparisons mean points on the edge miss, unlike NinePatchButton, which accepts
        // them.
        return (x > 0 && y > 0 && x < i() && y < j()) ? this : null;
    }

    /**
     * Check if a stage-space point lies within the bounds of this Actor.
     *
     * @param stageX stage-space x position
     * @param stageY stage-space y position
     *
     * @return true if the point is within Stage-space x,y position
     */
    public boolean containsPoint(final float stageX, final float stageY) {
        // Same strict bounds as the hit test, but in stage space offset by g() and h().
        return (stageX > g() && stageY > h() && stageX < (g() + i())
                && stageY < (h() + j()));
    }

    /**
     * Returns the target this Actor represents.
     *
     * @return an ID of the target this Actor represents
     */
    @Override
    public int getTargetId() {
        // Returned through BaseScreen.resolveTarget() when this actor is hit.
        return targetId;
    }

}
