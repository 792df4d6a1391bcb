package com.zalnefen.engine.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Scene2D actor class with scalable nine-patch drawing, sized from the grid parameters so that its
 * text is drawn on top of it. The text is laid out by the {@link TextActor} base class.
 */
public class NinePatchButton extends TextActor {

    /**
     * NinePatch image that serves as the background of the button.
     */
    private NinePatch ninePatch;

    /**
     * Integer ID of the button's target.
     */
    private int targetId;

    /**
     * Constructs a new nine-piece button object on the screen, positioned on the grid.
     *
     * @param stringId name given to the Actor
     * @param primary primary string - empty if blank
     * @param secondary secondary string - empty if blank
     * @param targetId ID number assigned to the button
     * @param texture drawable NinePatch texture
     * @param spaceTouchedX number of grid spaces the text is drawn across horizontally
     * @param spaceTouchedY number of grid spaces the text is drawn across vertically
     * @param columnIndex index of the grid space the font should be drawn at horizontally
     * @param rowIndex index of the grid space the font should drawn at vertically
     * @param game access to context properties for assets and data
     */
    public NinePatchButton(final String stringId, final String primary, final String secondary,
           final int targetId, final Texture texture, final int spaceTouchedX,
           final int spaceTouchedY, final int columnIndex, final int rowIndex,
           final GameContext game) {
        // Passes leftAligned as true, which makes layoutText() size and place the actor from the
        // row height.
        super(stringId, primary, secondary, spaceTouchedX, spaceTouchedY, columnIndex, rowIndex,
                true, game);

        this.targetId = targetId;

        // Built after super() so it takes the position and size the grid layout produced.
        ninePatch = new NinePatch(texture, g(), h(), i(), j());
        // The tint comes after construction because layout() resets every piece's color.
        ninePatch.tint(game.getPalette().getSpriteColor());
    }

    /**
     * Draw the nine-patch background of the button.
     *
     * @param batch Scene2D SpriteBatch for button drawing
     * @param parentAlpha ({@link TextActor} does not utilize)
     */
    @Override
    public void a(final SpriteBatch batch, final float parentAlpha) {
        // parentAlpha is ignored, and the text is drawn separately through drawText().
        ninePatch.draw(batch);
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
        // Inclusive comparisons mean points on the border count as hits.
        return (x >= 0 && y >= 0 && x <= i() && y <= j()) ? this : null;
    }

    /**
     * Returns this object's target Integer ID.
     *
     * @return ID number the nine-patch button represents
     */
    @Override
    public int getTargetId() {
        // Returned through BaseScreen.resolveTarget() when the button is hit.
        return targetId;
    }

}
