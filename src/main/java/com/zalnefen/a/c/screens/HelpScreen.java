/*
 * Help screen: when shown it adds a "Help" button and a nine-patch "Back" button whose target is
 * the inherited alternateTarget.
 */
package com.zalnefen.a.c.screens;

import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;

public class HelpScreen extends BaseScreen {

		public HelpScreen(GameContext game) {
			super(3, 1, game);
		}

		@Override
		public void onShow() {
			addButton("Help", "", 8, 1, 7, 0);
			addNinePatchButton("Back", "", alternateTarget, loadTexture(0), 8, 1, 0, 0);
		}
	}
