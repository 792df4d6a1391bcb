package com.zalnefen.engine.ui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.zalnefen.engine.LevelProgress;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.assets.AssetLoader;
import com.zalnefen.a.settings.SettingsManager;

/**
 * Base class for the game's screens. Each screen has a Scene2D Stage holding its Actors, draws
 * their text with the shared SpriteBatch, and resolves the target to move to from touch input.
 */
public class BaseScreen {

    /**
     * LibGDX Scene2D Stage to contain all needed Actors for the screen.
     */
    protected Stage stage;

    /**
     * SpriteBatch shared with the game, used to draw the Actors' text.
     */
    protected SpriteBatch batch;

    /**
     * Screen metrics used to size the Stage.
     */
    protected ScreenMetrics viewport;

    /**
     * Provides the touch state and position used to resolve the target.
     */
    protected LevelProgress progress;

    /**
     * Base game manager for audio and graphic asset storage.
     */
    protected AssetLoader assets;

    /**
     * Stored game settings.
     */
    protected SettingsManager preferences;

    /**
     * BitmapFont used to draw text on the screen.
     */
    protected BitmapFont font;

    /**
     * Pointer to the parent game class that hosts all assets.
     */
    protected GameContext game;

    /**
     * Sound to be played whenever a button is pressed.
     */
    protected Sound clickSound;

    /**
     * The target returned while no button is pressed.
     */
    protected final int defaultTarget;

    /**
     * The target returned instead of the default one when the progress state asks for it.
     */
    protected final int alternateTarget;

    /**
     * Volume of the button click sound, read from the settings.
     */
    protected static float soundVolume;

    /**
     * Ensure that initial setup occurs only once if the screen is revisited.
     */
    protected boolean initialized;

    /**
     * Construct a screen with its own Stage.
     *
     * @param defaultTarget target returned while no button is pressed
     * @param alternateTarget target returned when the progress state asks for it
     * @param game access to context properties for assets and data
     */
    public BaseScreen(int defaultTarget, int alternateTarget, final GameContext game) {
        this.game = game;

        this.viewport = game.getViewport();
        this.progress = game.getProgress();
        this.assets = game.getAssets();
        this.preferences = game.getPreferences();

        // The Stage draws with the game's shared batch and camera, the same batch drawActors()
        // uses for text.
        stage = new Stage(viewport.getStageWidth(), viewport.getStageHeight(), false,
                game.getBatch());
        stage.a(game.getCamera());

        // Read once here, so the loader's font must already be built when the screen is
        // constructed.
        this.font = assets.getFont();
        batch = game.getBatch();

        // soundVolume is static, so the last screen constructed sets it for all screens; a setting
        // of 7 gives 0.7.
        final int setting_volume = (int) preferences.readSetting(0);
        soundVolume = setting_volume / 10.0f;

        this.defaultTarget = defaultTarget;
        this.alternateTarget = alternateTarget;
    }

    /**
     * Run the one-time setup the first time the screen is shown.
     */
    public void show() {
        // initialized is set only after onShow() returns, so an exception in onShow() lets it run
        // again on the next show().
        if (!initialized) {
            onShow();
            initialized = true;
        }
    }

    /**
     * One-time setup hook for subclasses.
     */
    public void onShow() {}

    /**
     * Loads the graphic at the index specified on the asset list.
     *
     * @param textureIndex index of the texture to return
     */
    protected Texture loadTexture(final int textureIndex) {
        // The cast fails if the index names a non-texture asset; indices 0 to 2 are the base
        // textures in AssetList order.
        return (Texture)assets.getAsset(textureIndex);
    }

    /**
     * Creates a text button using a TextActor object, whose name and primary string are both the
     * string ID, and adds that to the stage.
     *
     * @param stringId string used as the name and primary text
     * @param secondary secondary string (if any)
     * @param spaceTouchedX number of grid spaces the text is drawn across horizontally
     * @param spaceTouchedY number of grid spaces the text is drawn across vertically
     * @param columnIndex index of the grid space the font should be drawn at horizontally
     * @param rowIndex index of the grid space the font should drawn at vertically
     */
    protected void addButton(final String stringId, final String secondary,
                             final int spaceTouchedX, final int spaceTouchedY,
                             final int columnIndex, final int rowIndex) {
        stage.a(new TextActor(stringId, stringId, secondary, spaceTouchedX,
                spaceTouchedY, columnIndex, rowIndex, true, game));
    }

    /**
     * Creates and adds a sprite object to the screen's stage.
     *
     * @param targetId ID of the target this button represents
     * @param texture texture sprite graphic to be drawn on the stage
     * @param spriteX x-coordinate of the sprite object
     * @param spriteY y-coordinate of the sprite object
     * @param spriteWidth width of the sprite object
     * @param spriteHeight height of the sprite object
     * @param rotation the rotation of the sprite in degrees
     */
    protected void addSprite(final int targetId, final Texture texture, final float spriteX,
                             final float spriteY, final float spriteWidth, final float spriteHeight,
                             final int rotation) {
        stage.a(new SpriteActor(targetId, texture, spriteX, spriteY, spriteWidth,
                spriteHeight, rotation, game));
    }

    /**
     * Creates a button using a NinePatchButton object, whose name and primary string are both the
     * string ID, and adds that to the stage.
     *
     * @param stringId string used as the name and primary text
     * @param secondary secondary string (if any)
     * @param targetId ID number assigned to the button
     * @param texture drawable NinePatch texture
     * @param spaceTouchedX number of grid spaces the text is drawn across horizontally
     * @param spaceTouchedY number of grid spaces the text is drawn across vertically
     * @param columnIndex index of the grid space the font should be drawn at horizontally
     * @param rowIndex index of the grid space the font should drawn at vertically
     */
    protected void addNinePatchButton(final String stringId, final String secondary,
                                      final int targetId, final Texture texture,
                                      final int spaceTouchedX, final int spaceTouchedY,
                                      final int columnIndex, final int rowIndex) {
        stage.a(new NinePatchButton(stringId, stringId, secondary, targetId, texture,
                spaceTouchedX, spaceTouchedY, columnIndex, rowIndex, game));
    }

    /**
     * Hook for focus changes; does nothing by default.
     */
    public void onFocusChanged(boolean focused) {}

    /**
     * Resolves where the input directs and plays the click sound when a button was selected.
     *
     * @param deltaTime time between update cycles
     *
     * @return the target screen to transition to in the interpreter
     */
    public int update(final float deltaTime) {
        // Resolve the target selected by the input
        int target = resolveTarget();

        // Targets past the target count are handled by the screen itself
        if (target >= game.getTargetCount()) {
            // Targets at or past getTargetCount() never leave the screen: the hook runs and the
            // default target is returned instead.
            onTargetChanged(target);
            target = defaultTarget;
        } else if (target != defaultTarget) {
            // Fetched on first use. Index 3 is data/audio/button.ogg, the first audio entry after
            // the three base graphics.
            if (clickSound == null) {
                clickSound = (Sound)assets.getAsset(3);
            }

            // A volume setting of 0 plays nothing.
            if (soundVolume > 0) {
                clickSound.a(soundVolume);
            }
        }

        // defaultTarget returns without a sound; only other in-range targets play the click.
        return target;
    }

    /**
     * Resolve the target from the touched Actor, or else from the progress state. Can be
     * overridden in child Screen classes.
     *
     * @return the targeted screen to transition to on the next update cycle
     */
    protected int resolveTarget() {
        if (progress.isTouched()) {
            // Every hit actor must be a TextActor, or this cast throws.
            TextActor hit = (TextActor)stage.b(progress.getTouchX(), progress.getTouchY(),
                    true);

            // A miss falls through to the progress state below, the same as no touch.
            if (hit != null) {
                return hit.getTargetId();
            }
        }

        // alternateTarget is returned only when no actor was hit and the progress state asks for
        // it.
        return progress.isAlternateRequested() ? alternateTarget : defaultTarget;
    }

    /**
     * Override this to do things like play custom Screen-specific sounds when a button is pushed.
     *
     * @param target target that was selected
     */
    protected void onTargetChanged(int target) {
        // By default this plays the same click as update(); overrides replace it.
        if (clickSound == null) {
            clickSound = (Sound)assets.getAsset(3);
        }

        if (soundVolume > 0) {
            clickSound.a(soundVolume);
        }
    }

    /**
     * Step the stage forward, which runs updates on all of its Actors.
     */
    public void stepStage() {
        stage.a();
    }

    /**
     * Iterate through the actors in the Stage and draw their text, from the bottom most Actor to
     * the top.
     */
    public void drawActors() {
        Array array = stage.b();
        int numActors = array.b;
        for (int i = 0; i < numActors; i++) {
            // Every stage actor is cast to TextActor, so adding any other Actor type breaks this
            // loop.
            TextActor actor = (TextActor)array.a(i);
            actor.drawText(game.getBatch());
        }
    }

    /**
     * Clean up the screen's Stage.
     */
    public void dispose() {
        stage.d();
    }

}
