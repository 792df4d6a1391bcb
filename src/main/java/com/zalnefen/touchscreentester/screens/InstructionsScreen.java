/*
 * Builds a title screen with three text lines of instructions, a full-screen background sprite and
 * a scaled image near the top. Its layout is sized from the viewport each time the screen is
 * shown.
 */
package com.zalnefen.touchscreentester.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.a.c.screens.TitleScreen;

/**
 *
 * A title screen telling the user how to start testing.
 */
public class InstructionsScreen extends TitleScreen {
    public InstructionsScreen(GameContext app) {
		super(app);
	}

    @Override
    public void onShow() {
    	ScreenMetrics vp = game.getViewport();
    	Texture tex;
    	
    	float screenWidth = vp.getWidth();
    	float screenHeight = vp.getHeight(); 
    	// On an 800x480 screen the image is 720 wide and 360 high, giving it the 2:1 ratio set by
    	// the 0.5 factor.
    	float width = screenWidth * 0.90f;
    	float height = width * 0.5f;
    	
    	tex = loadTexture(5);
    	// Linear filtering smooths the texture as it is scaled to this size.
    	tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    	addButton("Touch to start testing.",
    			  "", 4, 1, 2, 0);
    	addButton("For full instructions:",
    			  "", 4, 1, 1, 0);
    	addButton("Check app description!",
    			  "", 4, 1, 0, 0);

        // add background
        addSprite(2, loadTexture(4), 0, 0, screenWidth, screenHeight, 0);
        // (screenWidth - width)/2 centres it, 40 in the 800-wide example; y of screenHeight -
        // height puts its far edge at screenHeight.
        addSprite(6, tex, (screenWidth - width)/2, screenHeight - height, width, height, 0);
    }
}
