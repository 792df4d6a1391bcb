package com.badlogic.gdx;

/**
 * Stand-in for libGDX's InputProcessor (see README): touches in screen pixels, y down, and keys.
 */
public interface InputProcessor {

    /** Key code of the Back key. */
    int BACK = 4;

    /** Key code of the Menu key. */
    int MENU = 82;

    void touchDown(int x, int y);

    void touchDragged(int x, int y);

    void touchUp(int x, int y);

    void keyDown(int keycode);
}
