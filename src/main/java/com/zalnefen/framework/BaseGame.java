package com.zalnefen.framework;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zalnefen.a.settings.BaseSettings;
import com.zalnefen.a.settings.SettingsManager;
import com.zalnefen.b.factory.ViewFactory;
import com.zalnefen.b.game.PlayField;
import com.zalnefen.engine.LevelProgress;
import com.zalnefen.engine.Palette;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.assets.AssetList;
import com.zalnefen.engine.assets.AssetLoader;
import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.engine.ui.ScreenManager;
import com.zalnefen.framework.platform.GameRules;

/**
 * Base class of the game: builds the managed objects the screens get through {@link GameContext},
 * feeds the input to {@link LevelProgress} and moves between the screens on the target each
 * update returns.
 */
public class BaseGame implements GameContext, ApplicationListener, InputProcessor {

    /**
     * Name of the game, shown as the title screen's title.
     */
    private final String name;

    /**
     * Platform side that handles the screens' requests.
     */
    private final GameRules rules;

    /**
     * Settings, lists and factories given before {@link #a()} builds on them.
     */
    private int touchSlop;
    private AssetList assetConfig;
    private BaseSettings settings;
    private ViewFactory screenFactory;
    private Palette palette;

    /**
     * Managed objects built by {@link #a()}.
     */
    private ScreenMetrics viewport;
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private LevelProgress progress;
    private SettingsManager preferences;
    private AssetLoader assets;
    private PlayField playField;

    /**
     * The screens and the index of the one shown.
     */
    private BaseScreen[] screens;
    private int current;

    private boolean paused;
    private boolean inputEnabled = true;

    /**
     * @param name name of the game
     * @param rules platform side that handles the screens' requests
     */
    public BaseGame(String name, GameRules rules) {
        this.name = name;
        this.rules = rules;
    }

    public void setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
    }

    public void setAssetConfig(AssetList assetConfig) {
        this.assetConfig = assetConfig;
    }

    public void setSettings(BaseSettings settings) {
        this.settings = settings;
    }

    public void setScreenFactory(ViewFactory screenFactory) {
        this.screenFactory = screenFactory;
    }

    public void setPalette(Palette palette) {
        this.palette = palette;
    }

    /**
     * Build the registry's screens and show the first one. The screens read the palette when
     * they are built, so it must be set first.
     *
     * @param screenRegistry creates the screens; their order gives the targets
     */
    public void setScreenRegistry(ScreenManager screenRegistry) {
        screenRegistry.createScreens();
        screens = screenRegistry.getScreens();
        showScreen(0);
    }

    /**
     * Create the managed objects from the screen size and take the input.
     */
    @Override
    public void a() {
        final int width = Gdx.a.getWidth();
        final int height = Gdx.a.getHeight();
        viewport = new ScreenMetrics(width, height);
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        progress = new LevelProgress(viewport, touchSlop);
        preferences = new SettingsManager(settings);
        // The font is sized from the shorter side of the screen.
        assets = new AssetLoader(Math.min(width, height), assetConfig);
        playField = screenFactory.createView();
        Gdx.a.setInputProcessor(this);
    }

    /**
     * Make the screen at the index the current one and show it.
     *
     * @param index index of the screen
     */
    public void showScreen(int index) {
        current = index;
        screens[index].show();
    }

    /**
     * One frame, unless paused: update the current screen, follow the target it returns (-1 ends
     * the app), then step its stage and draw its actors.
     */
    @Override
    public void render(float delta) {
        if (paused) {
            return;
        }
        final int target = screens[current].update(delta);
        progress.clear();

        if (target == -1) {
            Gdx.a.exit();
            return;
        }
        if (target != current && target >= 0 && target < screens.length) {
            showScreen(target);
        }

        screens[current].stepStage();
        batch.b();
        screens[current].drawActors();
        batch.c();
    }

    /**
     * @param paused true stops updating the screens until it is set false again
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Pass a window focus change to the current screen.
     */
    public void setWindowFocus(boolean focused) {
        screens[current].onFocusChanged(focused);
    }

    @Override
    public void touchDown(int x, int y) {
        if (inputEnabled) {
            progress.touchDown(x, y);
        }
    }

    @Override
    public void touchDragged(int x, int y) {
        if (inputEnabled) {
            progress.touchDragged(x, y);
        }
    }

    /**
     * Lifting the pointer adds no touch.
     */
    @Override
    public void touchUp(int x, int y) {}

    @Override
    public void keyDown(int keycode) {
        if (keycode == BACK) {
            progress.backPressed();
        } else if (keycode == MENU) {
            progress.pausePressed();
        }
    }

    @Override
    public void setInputEnabled(boolean isEnabled) {
        inputEnabled = isEnabled;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ScreenMetrics getViewport() {
        return viewport;
    }

    @Override
    public OrthographicCamera getCamera() {
        return camera;
    }

    @Override
    public SpriteBatch getBatch() {
        return batch;
    }

    @Override
    public AssetLoader getAssets() {
        return assets;
    }

    @Override
    public SettingsManager getPreferences() {
        return preferences;
    }

    @Override
    public PlayField getPlayField() {
        return playField;
    }

    @Override
    public Palette getPalette() {
        return palette;
    }

    @Override
    public LevelProgress getProgress() {
        return progress;
    }

    @Override
    public GameRules getRules() {
        return rules;
    }

    @Override
    public int getTargetCount() {
        return screens.length;
    }

}
