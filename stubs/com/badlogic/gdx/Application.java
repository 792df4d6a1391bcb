package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Application (see README): preferences, input and the screen size of the
 * running app.
 */
public interface Application {

    /** The preferences stored under the given name. */
    Preferences a(String name);

    /** Hands the touches and the Back and Menu keys to the given processor. */
    void setInputProcessor(InputProcessor processor);

    /** Ends the application. */
    void exit();

    /** Screen width in pixels. */
    int getWidth();

    /** Screen height in pixels. */
    int getHeight();
}
