package com.zalnefen.engine.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * Access point for the graphic and audio assets and the font used in the game. Assets are loaded
 * through the libGDX AssetManager.
 */
public class AssetLoader {

    /**
     * List of the assets to load.
     */
    private final AssetList config;

    /**
     * libGDX AssetManager entity.
     */
    private final AssetManager assets = new AssetManager();

    /**
     * BitmapFont used to draw text.
     */
    private BitmapFont font;

    /**
     * Constructs a new AssetLoader entity for managing the asset loading process.
     *
     * @param baseResolution  resolution used to size the font
     * @param config    list of the graphic and audio files to load
     */
    public AssetLoader(final int baseResolution, final AssetList config) {
        // config is stored before loadFont() runs because the font path is read from it.
        this.config = config;
        // Must run before the getters below, which return null until the lists are built.
        config.buildAssetList();

        // Pull the paths and asset types from the list of data.
        String[] file_paths = config.getFilePaths();
        // Built in the same pass as the paths, so both arrays have the same length and index i
        // pairs them.
        Class[] file_types = config.getFileTypes();

        // Load the font
        loadFont(baseResolution);

        // Queue all the files with the AssetManager.
        final int size = file_paths.length;
        for (int i = 0; i < size; i++) {
            assets.b(file_paths[i], file_types[i]);
        }
    }

    /**
     * Generate the font from the TrueType file, and if unable, load the pre-rendered bitmap font
     * that best fits the resolution.
     *
     * @param baseResolution  resolution used to size the font
     */
    private void loadFont(final int baseResolution){
        // An UnsatisfiedLinkError or NullPointerException while generating falls back to a bitmap
        // font sized from the same resolution.
        try {
            FreeTypeFontGenerator font_generator = new FreeTypeFontGenerator(
                    Gdx.e.b(config.getFontDirectory() + config.getFontFile()));

            // The font size is one 28th of the base resolution, truncated, so 720 gives 25.
            font = font_generator.a((int)(baseResolution / 28.0f));
            font_generator.d();

        } catch (UnsatisfiedLinkError | NullPointerException e) {
            // FreeType is unavailable, use a bitmap font instead
            loadFallbackFont(baseResolution);
        }
    }

    /**
     * Picks the bitmap font for the first bracket the resolution is below. 720 loads
     * data/fonts/font19.fnt with font19_00.png, and 1500 or more uses font45.
     */
    private void loadFallbackFont(final int baseResolution) {
        String fallback_font = config.getFontDirectory() + "font";

        if (baseResolution < 320) {
            fallback_font += "08";
        } else if (baseResolution < 480) {
            fallback_font += "10";
        } else if (baseResolution < 600) {
            fallback_font += "15";
        } else if (baseResolution < 800) {
            fallback_font += "19";
        } else if (baseResolution < 1100) {
            fallback_font += "25";
        } else if (baseResolution < 1500) {
            fallback_font += "35";
        } else {
            fallback_font += "45";
        }

        font = new BitmapFont(Gdx.e.b(fallback_font + ".fnt"),
                Gdx.e.b(fallback_font + "_00.png"), false);
    }

    /**
     * Check if the AssetManager has loaded all the files.
     *
     * @return true if the AssetManager has loaded all the files
     */
    public boolean isLoaded() {
        return assets.a();
    }

    /**
     * Get the BitmapFont used for drawing text in the game.
     *
     * @return the BitmapFont used for text
     */
    public BitmapFont getFont() {
        return font;
    }

    /**
     * Get the current progress of the AssetManager file load task.
     *
     * @return progress of the AssetManager file load task
     */
    public float getProgress() {
        return assets.c();
    }

    /**
     * Get the Java object for one of the loaded assets using the index. The index refers to a
     * specific file in the paths and types returned by {@link AssetList}.
     *
     * @param asset index of the asset to return
     *
     * @return requested asset object file
     */
    public Object getAsset(final int asset) {
        // The index follows the order AssetList built, so it must be below the number of listed
        // files.
        return assets.a(config.getFilePaths()[asset],
                        config.getFileTypes()[asset]);
    }

    /**
     * Finish the loading/processing of all data.
     */
    public void finishLoading() {
        assets.d();
    }

}
