/*
 * Registers the screens this app uses by filling the inherited screens array with six screens,
 * each built around the shared context passed to the constructor.
 */
package com.zalnefen.touchscreentester.config;

import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.engine.ui.ScreenManager;
import com.zalnefen.a.c.screens.GameOverScreen;
import com.zalnefen.a.c.screens.HelpScreen;
import com.zalnefen.a.c.screens.LoadingScreen;
import com.zalnefen.a.c.screens.QuitScreen;
import com.zalnefen.touchscreentester.screens.InstructionsScreen;
import com.zalnefen.touchscreentester.screens.SceneTransition;

public class ScreenRegistry extends ScreenManager {

	public ScreenRegistry(GameContext app) {
		super(app);
	}

	@Override
	public void createScreens() {
        // Array positions follow this literal order, from the loading screen at index 0 to the
        // quit screen at index 5, so reordering entries changes which screen sits at each index.
        this.screens = new BaseScreen[] {
          new LoadingScreen(this.context),
          new InstructionsScreen(context),
          new SceneTransition(this.context)
        , new HelpScreen(this.context)
        , new GameOverScreen(this.context)
        , new QuitScreen(this.context)
        };
    }

}
