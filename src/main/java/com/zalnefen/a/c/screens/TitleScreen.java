/*
 * Title screen with the game's name and Play, Help and Quit buttons; each show may also send
 * request 1 to the game rules, at most once per two minutes.
 */
package com.zalnefen.a.c.screens;

import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;

public class TitleScreen extends BaseScreen {

	private long lastPromptTime;

	public TitleScreen(GameContext game) {
		super(1, 5, game);
	}

	@Override
	public void show(){
		super.show();

		long time = System.currentTimeMillis();
		// The first show always passes because lastPromptTime is still 0; later shows pass only
		// after 120000 ms, so a show 90 s after the last request is skipped.
		if(lastPromptTime == 0 || time-lastPromptTime >= 1000*60*2){
			lastPromptTime = time;
			game.getRules().handleRequest(1, null);
		}
	}

	@Override
	public void onShow(){

		addButton(game.getName(), "", 9, 1, 8, 0);
		addNinePatchButton("Play!", "", 2, loadTexture(0), 5, 1, 2, 0);
		addNinePatchButton("Help", "", 3, loadTexture(0), 5, 1, 1, 0);
		addNinePatchButton("Quit", "", 5, loadTexture(0), 5, 1, 0, 0);
	}
}
