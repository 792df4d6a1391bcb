package com.badlogic.gdx;

/**
 * Stand-in for libGDX's ApplicationListener (see README): the game the application runs.
 */
public interface ApplicationListener {

    /** Called once when the application is created. */
    void a();

    /** Called for every frame while the application runs. */
    void render(float delta);
}
