package com.zalnefen.engine.assets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

/**
 * Lists the graphic and audio assets used in the game and builds the file paths and asset types
 * the AssetManager loads them with. The order of the lists fixes the index of every asset.
 */
public class AssetList {

    /**
     * Graphic assets that will be used in the game. Their paths are placed first in the built list.
     */
    private static final String[] graphicFiles = {
            "button.png",
            "arrow.png",
            "pause.png",
    };

    /**
     * Audio assets that will be used in the game. Their paths follow the graphic files.
     */
    private static final String[] audioFiles = {
            "button.ogg",
    };

    /**
     * Graphic or audio files added by subclasses, placed after the base assets.
     */
    protected static String[] extraGraphics;
    /**
     * Static, so every AssetList shares these; the constructor resets both to empty, so a subclass
     * must assign them after super() and before buildAssetList() runs.
     */
    protected static String[] extraAudio;

    /**
     * Constructed file paths used by the AssetManager.
     */
    private String[] filePaths;

    /**
     * Asset types matching the file paths, used by the AssetManager.
     */
    private Class[] fileTypes;

    /**
     * Constructs a new asset list and resets the extra graphic and audio files to none.
     */
    public AssetList() {
        // A new AssetList drops any extras set for an earlier instance.
        extraGraphics = new String[0];
        extraAudio = new String[0];
    }

    /**
     * Create the list of assets and file paths used for loading by the AssetManager.
     */
    protected void buildAssetList() {
        // The order fixes each index: base graphics, then base audio, then extra graphics, then
        // extra audio. By default index 0 is data/graphics/button.png, 2 is pause.png and 3 is
        // data/audio/button.ogg. Extras start at 4.
        final int index_count = graphicFiles.length + audioFiles.length
                + extraGraphics.length + extraAudio.length;

        filePaths = new String[index_count];
        fileTypes = new Class[index_count];

        // One cursor runs across all four loops, so each path and its type always share an index.
        int type_index = 0;

        // Image files
        for (String file: graphicFiles) {
            filePaths[type_index] = "data/graphics/" + file;
            fileTypes[type_index++] = Texture.class;
        }

        // Audio files
        for (String file: audioFiles) {
            filePaths[type_index] = "data/audio/" + file;
            fileTypes[type_index++] = Sound.class;
        }

        // Extra image files
        for (String file: extraGraphics) {
            filePaths[type_index] = "data/graphics/" + file;
            fileTypes[type_index++] = Texture.class;
        }

        // Extra audio files
        for (String file: extraAudio) {
            filePaths[type_index] = "data/audio/" + file;
            fileTypes[type_index++] = Sound.class;
        }
    }

    /**
     * Get the file directory path for font files.
     *
     * @return file directory path for font files
     */
    public String getFontDirectory() {
        return "data/fonts/";
    }

    /**
     * Get the name of the font file.
     *
     * @return font file name
     */
    public String getFontFile() {
        return "Comfortaa-Bold.ttf";
    }

    /**
     * Get the paths to all the assets.
     *
     * @return array of the asset file paths
     */
    public String[] getFilePaths() {
        return filePaths;
    }

    /**
     * Get the file types for all the assets.
     *
     * @return array of the file types
     */
    public Class[] getFileTypes() {
        return fileTypes;
    }

}
