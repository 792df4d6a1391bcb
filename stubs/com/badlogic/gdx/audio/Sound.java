package com.badlogic.gdx.audio;

import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX's Sound (see README): nothing is heard; playing is recorded.
 */
public class Sound {

    private final String path;

    public Sound(FileHandle file) {
        // The file must be there, as it must for the real player.
        file.readBytes();
        path = file.path();
    }

    /** Plays the sound at the volume, 0 to 1. */
    public void a(float volume) {
        FrameRecord.sound(path, volume);
    }
}
