package com.zalnefen.engine.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Provides layout and drawing capabilities for a nine-piece sprite. A libGDX Sprite is needed for
 * each of the nine pieces.
 */
public class NinePatch {

    /**
     * The sprites the nine-patch button effect require.
     */
    private Sprite[] patches;

    /**
     * Source texture mapped by each of the sprites.
     */
    private Texture texture;

    /**
     * Constructs a new NinePatch entity for drawing to the device.
     *
     * @param texture texture to be primarily used for drawing the nine-patch
     * @param initialX x-coordinate for all of the sprites
     * @param initialY y-coordinate for the all of the sprites
     * @param destWidth total width of the nine-patch
     * @param destHeight total height of the nine-patch
     */
    public NinePatch(final Texture texture, final float initialX, final float initialY,
                     final float destWidth, final float destHeight) {
        patches = new Sprite[9];
        this.texture = texture;
        layout(initialX, initialY, destWidth, destHeight);
    }

    /**
     * Map each Sprite to its region of the texture. Each is assigned one third of the texture on
     * every dimension.
     *
     * The middle pieces are then stretched to account for the destination being wider or taller
     * than the scaled pieces.
     *
     * @param initialX x-coordinate for all of the sprites
     * @param initialY y-coordinate for the all of the sprites
     * @param destWidth total width of the nine-patch
     * @param destHeight total height of the nine-patch
     */
    public void layout(final float initialX, final float initialY, final float destWidth,
           final float destHeight) {
        // Each piece is one third of the texture, truncated. A 100-pixel side gives 33-pixel
        // pieces and leaves the last pixel unused.
        final int src_init_width = (int) (texture.c() / 3.0f);
        final int src_init_height = (int) (texture.e() / 3.0f);

        // Piece together regions from the drawable in a nine-patch pattern.
        patches[0] = new Sprite(new TextureRegion(texture, 0, 0, src_init_width,
                src_init_height));
        patches[1] = new Sprite(new TextureRegion(texture, src_init_width, 0,
                src_init_width, src_init_height));
        patches[2] = new Sprite(new TextureRegion(texture, src_init_width * 2, 0,
                src_init_width, src_init_height));

        patches[3] = new Sprite(new TextureRegion(texture, 0, src_init_height,
                src_init_width, src_init_height));
        patches[4] = new Sprite(new TextureRegion(texture, src_init_width,
                src_init_height, src_init_width, src_init_height));
        patches[5] = new Sprite(new TextureRegion(texture, src_init_width * 2,
                src_init_height, src_init_width, src_init_height));

        patches[6] = new Sprite(new TextureRegion(texture, 0, src_init_height * 2,
                src_init_width, src_init_height));
        patches[7] = new Sprite(new TextureRegion(texture, src_init_width,
                src_init_height * 2, src_init_width, src_init_height));
        patches[8] = new Sprite(new TextureRegion(texture, src_init_width * 2,
                src_init_height * 2, src_init_width, src_init_height));

        // Fresh sprites take Color.i here, so any tint must be applied again after each layout().
        for (Sprite patch: patches) {
            patch.a(Color.i);
        }

        // Determine how much to scale the sprite segment tiles based on which side is the min.
        final float scale_ratio;

        // Scales from the smaller destination side, using one ratio for both axes. A 96x96 texture
        // into 300x60 gives 60/96 = 0.625 and 20x20 pieces. Equal sides use the height ratio and
        // skip both stretch branches below.
        if (destWidth < destHeight) {
            scale_ratio = destWidth / texture.c();
        } else {
            scale_ratio = destHeight / texture.e();
        }

        // Both sides use the same ratio, so the pieces keep the source's aspect.
        final float width = src_init_width * scale_ratio;
        final float height = src_init_height * scale_ratio;

        // Position the sprite segments to work as a uniform nine-patch button.
        patches[0].a(initialX, initialY + height * 2, width, height);
        patches[1].a(initialX + width, initialY + height * 2, width, height);
        patches[2].a(initialX + width * 2, initialY + height * 2, width, height);

        patches[3].a(initialX, initialY + height, width, height);
        patches[4].a(initialX + width, initialY + height, width, height);
        patches[5].a(initialX + width * 2, initialY + height, width, height);

        // Pieces from the first texture row go highest, at 2 * height, while this last row sits at
        // initialY.
        patches[6].a(initialX, initialY, width, height);
        patches[7].a(initialX + width, initialY, width, height);
        patches[8].a(initialX + width * 2, initialY, width, height);

        // Move or expand the center segments based on which side is less
        if (destWidth < destHeight) {
            // Length of the stretched middle section
            final float center_region_side = destHeight - height * 2;

            // Top row
            patches[0].a(initialX, initialY + height + center_region_side, width, height);
            patches[1].a(initialX + width, initialY + height + center_region_side, width,
                    height);
            patches[2].a(initialX + width * 2, initialY + height + center_region_side, width,
                    height);

            // Middle row
            patches[3].a(initialX, initialY + height, width, center_region_side);
            // Only the middle row stretches to center_region_side, and the bottom row keeps its
            // first placement. For a 60x300 destination from a 96x96 texture, pieces are 20 and
            // the middle is 260 tall.
            patches[4].a(initialX + width, initialY + height, width, center_region_side);
            patches[5].a(initialX + width * 2, initialY + height, width, center_region_side);

        } else if (destHeight < destWidth) {
            // Length of the stretched middle section
            final float center_region_side = destWidth - width * 2;

            // The middle column stretches to center_region_side and the right column moves past
            // it, so 300x60 gives a 260-wide middle.
            patches[1].a(initialX + width, initialY + height * 2, center_region_side, height);
            patches[4].a(initialX + width, initialY + height, center_region_side, height);
            patches[7].a(initialX + width, initialY, center_region_side, height);

            patches[2].a(initialX + width + center_region_side, initialY + height * 2, width,
                    height);
            patches[5].a(initialX + width + center_region_side, initialY + height, width, height);
            patches[8].a(initialX + width + center_region_side, initialY, width, height);
        }
    }

    /**
     * Set the color of the tint on every piece.
     *
     * @param color the color to apply
     */
    public void tint(final Color color) {
        // Applies to all nine pieces; must be called again after any layout().
        for (Sprite patch: patches) {
            patch.a(color);
        }
    }

    /**
     * Draw the nine-patch sprites to the screen.
     *
     * @param batch SpriteBatch used for Scene2D drawing
     */
    public void draw(final SpriteBatch batch) {
        // Draws in index order, top row first.
        for (Sprite patch: patches) {
            patch.a(batch);
        }
    }

}
