/*
 * Game-over screen: when shown it adds a "Game Over" button and a nine-patch "Back" button drawn
 * with loadTexture(0).
 */
package com.zalnefen.a.c.screens;

import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;

public class GameOverScreen extends BaseScreen {

	public GameOverScreen(GameContext game) {
		super(4, 1, game);
	}

	@Override
	public void onShow() {

		addButton("Game Over", "", 5, 1, 4, 0);
		addNinePatchButton("Back", "", 1, loadTexture(0), 5, 1, 0, 0);
	}
}
