/*
 * Supplies the grid screen as the play field for this app, returning a new GridScreen on each
 * call.
 */
package com.zalnefen.touchscreentester.config;

import com.zalnefen.b.factory.ViewFactory;
import com.zalnefen.b.game.PlayField;
import com.zalnefen.touchscreentester.grid.GridScreen;

public class ScreenFactory extends ViewFactory {

	@Override
	public PlayField createView() {
		return new GridScreen();
	}
	
}
