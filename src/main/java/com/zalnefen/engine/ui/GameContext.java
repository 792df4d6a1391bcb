package com.zalnefen.engine.ui;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zalnefen.b.game.PlayField;
import com.zalnefen.engine.LevelProgress;
import com.zalnefen.engine.Palette;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.assets.AssetLoader;
import com.zalnefen.framework.platform.GameRules;
import com.zalnefen.a.settings.SettingsManager;

/**
 * Provides {@link BaseScreen} methods and managed object getters the host game is able to provide.
 */
public interface GameContext {

    void setInputEnabled(boolean isEnabled);

    String getName();

    /**
     * Supplies the stage and screen sizes TextActor uses to turn stage coordinates into screen
     * units.
     */
    ScreenMetrics getViewport();

    OrthographicCamera getCamera();

    SpriteBatch getBatch();

    /**
     * Its font must exist before screens are constructed, since BaseScreen reads it in its
     * constructor.
     */
    AssetLoader getAssets();

    SettingsManager getPreferences();

    PlayField getPlayField();

    Palette getPalette();

    /**
     * BaseScreen reads touch state and alternate requests from this on every update.
     */
    LevelProgress getProgress();

    GameRules getRules();

    /**
     * @return the number of possible targets that a screen can forward to
     */
    int getTargetCount();

}
