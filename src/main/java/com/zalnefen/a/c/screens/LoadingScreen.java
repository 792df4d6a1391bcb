/*
 * Shows asset loading progress: the constructor caches the word "Loading" once, update turns the
 * loader progress into a whole percent, and drawActors draws the cache and then that percent as
 * text.
 */
package com.zalnefen.a.c.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;

public class LoadingScreen extends BaseScreen {

	//Variables for number loading
	private int percent;
	private int textX = (int) ((viewport.getWidth()-font.a("Loading").a)/2);
	private int textY = (int) ((viewport.getHeight()+font.e())/2);
	private BitmapFontCache cache;

	public LoadingScreen(GameContext game) {
		super(0, Integer.MIN_VALUE, game);

		//create font for number
		font.a(game.getPalette().getTextColor());
		cache = new BitmapFontCache(font);
		cache.a(game.getPalette().getTextColor());

		cache.a("Loading", textX, textY);
		textY -= font.e();
	}

	@Override
	public int update(float delta) {
		assets.isLoaded();
		//calculate progress percent
		percent = (int) (assets.getProgress() * 100);

		// The int cast truncates, so progress 0.456 gives 45, and only a full 1.0 reaches 100 and
		// returns 1; below that, textX is recomputed from the percent text each frame and 0 is
		// returned.
		if (percent == 100) {
			return 1;
		} else {
			textX = (int) ((viewport.getWidth() - font.a(Integer.toString(percent)).a) / 2);
		}

		return 0;
	}

	@Override
	public void drawActors(){
		cache.a(batch);
		font.a(batch, Integer.toString(percent), textX, textY);
	}
}
