/*
 * Configures the game. The constructor sets touch slop 32, the asset config, BaseSettings and the
 * screen factory. a() first runs the base a(), then installs the palette and the screen registry,
 * which is built with this game.
 */
package com.zalnefen.touchscreentester;

import com.badlogic.gdx.graphics.Color;
import com.zalnefen.framework.BaseGame;
import com.zalnefen.engine.Palette;
import com.zalnefen.framework.platform.GameRules;
import com.zalnefen.a.settings.BaseSettings;
import com.zalnefen.touchscreentester.config.AssetConfig;
import com.zalnefen.touchscreentester.config.ScreenFactory;
import com.zalnefen.touchscreentester.config.ScreenRegistry;

public class MainGame extends BaseGame {

	public MainGame(String name, GameRules rules) {
		super(name, rules);
		setTouchSlop(32);

		setAssetConfig(new AssetConfig());
		setSettings(new BaseSettings());
		setScreenFactory(new ScreenFactory());
	}

	@Override
	public void a () {
		super.a();
		setPalette(new Palette(Color.b, Color.h, Color.b, Color.b, Color.b));
		// The registry is created here rather than in the constructor, so it is only available
		// after the base a() has run.
		setScreenRegistry(new ScreenRegistry(this));
	}
}
