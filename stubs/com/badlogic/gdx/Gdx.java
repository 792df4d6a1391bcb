package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Gdx (see README): the static access points, set when the Android
 * application initializes.
 */
public class Gdx {

    /** The running application. */
    public static Application a;

    /** Access to the internal files (the app's assets). */
    public static Files e;
}
