package com.zalnefen.engine;

import com.badlogic.gdx.graphics.Color;

/**
 * Colors the screens draw their text, sprites and overlays in.
 */
public class Palette {

    private final Color textColor;
    private final Color spriteColor;
    private final Color overlayColor;

    /**
     * Construct a palette. The first and last colors are not read by the screens.
     *
     * @param backgroundColor background color
     * @param textColor color of the text
     * @param spriteColor tint of the sprites and buttons
     * @param overlayColor color of the overlay over a paused game
     * @param highlightColor highlight color
     */
    public Palette(Color backgroundColor, Color textColor, Color spriteColor, Color overlayColor,
                   Color highlightColor) {
        this.textColor = textColor;
        this.spriteColor = spriteColor;
        this.overlayColor = overlayColor;
    }

    public Color getTextColor() {
        return textColor;
    }

    public Color getSpriteColor() {
        return spriteColor;
    }

    public Color getOverlayColor() {
        return overlayColor;
    }

}
