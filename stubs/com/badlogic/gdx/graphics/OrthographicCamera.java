package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's OrthographicCamera (see README): the stages draw in screen pixels, so it
 * holds nothing.
 */
public class OrthographicCamera {
}
