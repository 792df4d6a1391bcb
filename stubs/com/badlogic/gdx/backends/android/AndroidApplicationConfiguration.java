package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX's AndroidApplicationConfiguration (see README): the one flag the app sets.
 */
public class AndroidApplicationConfiguration {

    public boolean a = true;
}
