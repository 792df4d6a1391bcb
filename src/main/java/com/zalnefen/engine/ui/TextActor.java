package com.zalnefen.engine.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;

/**
 * Scene2D actor class wrapper for SpriteBatch drawn BitmapFontCache objects. Can be added to a
 * Stage as an Actor whose text is drawn separately through {@link #drawText(SpriteBatch)}. This
 * class serves as the base for Actors that can be drawn on the Stage as text.
 */
public class TextActor extends Actor {

    /**
     * Primary string to draw.
     */
    protected String primaryText;

    /**
     * Secondary string drawn below the primary one.
     */
    protected String secondaryText;

    /**
     * ArrayList of the BitmapFontCache objects to draw the strings.
     */
    protected ArrayList textCaches;

    /**
     * If set, the text is placed at the Actor's x position instead of centered horizontally.
     */
    protected boolean leftAligned;

    /**
     * Pointer to the parent game class that hosts all assets.
     */
    protected GameContext host;

    /**
     * Constructs a new TextActor object to draw text on the screen, positioned on a grid.
     *
     * @param stringId name given to the Actor
     * @param primary primary string - empty if blank
     * @param secondary secondary string - empty if blank
     * @param spaceTouchedX number of grid spaces the text is drawn across horizontally
     * @param spaceTouchedY number of grid spaces the text is drawn across vertically
     * @param columnIndex index of the grid space the font should be drawn at horizontally
     * @param rowIndex index of the grid space the font should drawn at vertically
     * @param leftAligned true = sizes and positions the Actor from the grid spacing
     * @param game access to context properties for assets and data
     */
    public TextActor(final String stringId, final String primary, final String secondary,
           final int spaceTouchedX, final int spaceTouchedY, final int columnIndex,
           final int rowIndex, final boolean leftAligned, final GameContext game) {
        // primary must not be null, and neither may secondary when primary is non-empty, since
        // buildCaches() calls equals on them.
        primaryText = primary;
        secondaryText = secondary;
        this.leftAligned = leftAligned;

        host = game;

        a(stringId);
        // Layout runs before buildCaches() because the caches place text from g(), h(), i() and
        // j().
        layoutText(spaceTouchedX, spaceTouchedY, columnIndex, rowIndex, leftAligned);
        buildCaches();
    }

    /**
     * Constructs a new TextActor object to draw text on the screen, with the position and
     * dimensions explicitly provided.
     *
     * @param stringId name given to the Actor
     * @param primary primary string - empty if blank
     * @param secondary secondary string - empty if blank
     * @param buttonX x-coordinate of the button Actor
     * @param buttonY y-coordinate of the button Actor
     * @param buttonWidth width of the button Actor
     * @param buttonHeight height of the button Actor
     * @param game access to context properties for assets and data
     */
    public TextActor(final String stringId, final String primary, final String secondary,
           final float buttonX, final float buttonY, final float buttonWidth,
           final float buttonHeight, final GameContext game) {
        primaryText = primary;
        secondaryText = secondary;

        host = game;

        a(stringId);
        // Set before buildCaches() for the same reason as in the grid constructor.
        a(buttonX, buttonY, buttonWidth, buttonHeight);
        buildCaches();

    }

    /**
     * Sets the position and dimensions of the Actor according to the grid parameters supplied.
     *
     * @param spaceTouchedX number of grid spaces the text is drawn across horizontally
     * @param spaceTouchedY number of grid spaces the text is drawn across vertically
     * @param columnIndex index of the grid space the font should be drawn at horizontally
     * @param rowIndex index of the grid space the font should drawn at vertically
     * @param leftAligned true = sizes and positions the Actor from the grid spacing
     */
    private void layoutText(final int spaceTouchedX, final int spaceTouchedY, final int columnIndex,
                            final int rowIndex, final boolean leftAligned) {
        // Button dimensions
        final float total_height = host.getViewport().getStageWidth();
        // Each gap is a quarter of a row, with one more gap than rows. Three rows give 1 row of
        // spacing, so the divisor is 4.
        final float total_spacing = ((spaceTouchedY + 1) / 4.0f);
        final float total_row_height = total_height / (spaceTouchedY + total_spacing);
        final float half_row_height = total_row_height / 2.0f;

        // Same pattern with half-size gaps: 2 spaces across give a divisor of 2 + 1.5 = 3.5.
        d(host.getViewport().getStageHeight() / (spaceTouchedX + ((spaceTouchedX + 1) / 2.0f)));
        c(leftAligned ? total_row_height : j());

        // The row index plus a quarter-row gap for each row up to and including it, so row 1 gives
        // 1.5.
        a(rowIndex + ((rowIndex + 1) / 4.0f));

        // Rectangle attributes
        final float x = leftAligned ? g() * i()
                : (g() * total_row_height) + (half_row_height - i() / 2.0f);
        a(x);
        // The column index plus half-size gaps, scaled by j(); column 0 gives 0.5 * j().
        b((columnIndex + ((columnIndex + 1) / 2.0f)) * j());
    }

    /**
     * Constructs the bitmap font caches for the strings and adds them to the list for drawing.
     */
    protected void buildCaches() {
        // Rebuilt from scratch on each call, so earlier caches are dropped.
        textCaches = new ArrayList<>();

        // An empty primary string skips both strings, even a non-empty secondary one.
        if (!primaryText.equals("")) {
            final BitmapFont font = host.getAssets().getFont();
            // Caches are placed in screen units. Stage coordinates are scaled by screen over stage
            // size, so a 1080 screen on a 540 stage gives 2.
            final float x_ratio = (float) host.getViewport().getScreenWidth()
                    / host.getViewport().getStageWidth();
            final float y_ratio = (float) host.getViewport().getScreenHeight()
                    / host.getViewport().getStageHeight();

            final Color primary_color = host.getPalette().getTextColor();
            final TextBounds primary_bounds = font.a(primaryText);

            // The primary string sits on the vertical center, raised when a secondary one follows
            final float x = leftAligned ? g() * x_ratio
                    : (g() + (i() / 2.0f)) * x_ratio - primary_bounds.a / 2.0f;
            final float baseline = (h() + (j() / 2.0f)) * y_ratio;
            // With a secondary string the primary is raised by 5/4 of bounds.b instead of half,
            // leaving room below the center.
            final float y = secondaryText.equals("") ? baseline + (primary_bounds.b / 2.0f)
                    : baseline + (primary_bounds.b * 5.0f / 4.0f);

            BitmapFontCache primary_cache = new BitmapFontCache(font);
            primary_cache.a(primary_color);
            primary_cache.a(primaryText, x, y);
            textCaches.add(primary_cache);

            if (!secondaryText.equals("")) {
                final TextBounds secondary_bounds = font.a(secondaryText);

                // The secondary string sits just below the vertical center
                final float secondary_x = leftAligned ? g() * x_ratio
                        : (g() + (i() / 2.0f)) * x_ratio - secondary_bounds.a
                                / 2.0f;
                // Lowered by a quarter of bounds.b below the center so it sits under the primary
                // string.
                final float secondary_y = (h() + (j() / 2.0f)) * y_ratio
                        - secondary_bounds.b
                                / 4.0f;

                BitmapFontCache secondary_cache = new BitmapFontCache(font);
                // Both strings use the palette's text color.
                secondary_cache.a(primary_color);
                secondary_cache.a(secondaryText, secondary_x, secondary_y);
                textCaches.add(secondary_cache);
            }
        }
    }

    /**
     * Draws nothing; subclasses draw their graphics here.
     *
     * @param batch Scene2D SpriteBatch for button drawing
     * @param parentAlpha not used
     */
    @Override
    public void a(final SpriteBatch batch, final float parentAlpha) {}

    /**
     * Draw the text of this actor in its current state (color, position, etc.). This method must
     * be called with the Stage's sprite batch if text is desired from the Actor.
     *
     * @param batch Scene2D SpriteBatch for button drawing
     */
    public void drawText(final SpriteBatch batch) {
        // Caches are stored untyped, hence the cast.
        final int cache_count = textCaches.size();
        for (int i = 0; i < cache_count; i++) {
            ((BitmapFontCache) textCaches.get(i)).a(batch);
        }
    }

    /**
     * Text alone is never hit by a touch.
     *
     * @param stageX x dimension of the point to test
     * @param stageY y dimension of the point to test
     * @param touchable not used
     *
     * @return always null
     */
    @Override
    public Actor a(final float stageX, final float stageY, final boolean touchable) {
        // Returning null means plain text never takes a touch, so BaseScreen falls back to the
        // progress state.
        return null;
    }

    /**
     * Returns this object's target Integer ID.
     *
     * @return an ID of the target this Actor represents - Integer.MIN_VALUE if none is assigned
     */
    public int getTargetId() {
        // Integer.MIN_VALUE marks that no target is assigned.
        return Integer.MIN_VALUE;
    }

}
