/*
 * Quit prompt screen: when shown it adds a "Quit?" button and nine-patch "Quit!" and "Back"
 * buttons, passing -1 and 1 respectively.
 */
package com.zalnefen.a.c.screens;

import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;

public class QuitScreen extends BaseScreen {
	public QuitScreen(GameContext game) {super(5, 5, game);
	}

	@Override
	public void onShow() {

		addButton("Quit?", "", 5, 1, 4, 0);
		addNinePatchButton("Quit!", "", -1, loadTexture(0), 5, 1, 2, 0);
		addNinePatchButton("Back", "", 1, loadTexture(0), 5, 1, 0, 0);
	}
}
