/*
 * Android entry activity. It starts an analytics session, may prompt for a rating, then launches
 * MainGame through the libGDX Android backend with itself as the GameRules. Pause, resume and
 * window focus are forwarded to the game. handleRequest ignores every request, including the one
 * TitleScreen sends.
 */
package com.zalnefen.touchscreentester;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;
import com.zalnefen.framework.platform.GameRules;

public class OneSimpleMainActivity extends AndroidApplication implements GameRules {

	private MainGame mainGame;
	private StoreInfo storeInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initAnalytics runs first, so the rating dialog may appear before the game starts.
		initAnalytics();
		startGame();
	}

	private void initAnalytics() {
		FlurryAgent.setContinueSessionMillis(90000);
		FlurryAgent.setUseHttps(true);
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

		// Store index 0 selects StoreInfo's first prefix set, for which rating is enabled.
		storeInfo = new StoreInfo(getString(R.string.app_name), getPackageName(), getString(R.string.dev_name), 0);
		AppRater.promptIfDue(this, storeInfo);
	}

	private void startGame() {
		mainGame = new MainGame(getString(R.string.app_name), this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.a = false;
		a(mainGame, config);
	}

	@Override
	public void onPause() {
		super.onPause();
		// mainGame is created in onCreate, and these callbacks rely on that having run.
		mainGame.setPaused(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		mainGame.setPaused(false);
	}

	@Override
	public void onWindowFocusChanged (boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		mainGame.setWindowFocus(hasFocus);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void handleRequest(int requestCode, Object data) {
	}
}
