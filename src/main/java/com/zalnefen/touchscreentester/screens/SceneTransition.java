/*
 * Advances the play field each frame and picks the next screen number from input.
 */
package com.zalnefen.touchscreentester.screens;

import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.a.c.screens.GameScreen;

public class SceneTransition extends GameScreen {
    public SceneTransition(GameContext context) {
		super(context);
	}

	@Override
    public int update(float delta) {
        int screen;
        
        // On back press the view is not stepped and 1 is returned; otherwise the step result is
        // ignored.
        if(progress.isBackPressed()) {
            screen = 1;
        } else {
            gameView.step(delta);
            screen = defaultTarget;
        }
        return screen;
    }
}
