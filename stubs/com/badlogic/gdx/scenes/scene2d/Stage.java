package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for libGDX's scene2d Stage (see README): its actors, hit tests and drawing.
 */
public class Stage {

    private final SpriteBatch batch;
    private OrthographicCamera camera;
    private Array<Actor> actors = new Array<>();

    public Stage(float width, float height, boolean keepAspectRatio, SpriteBatch batch) {
        this.batch = batch;
    }

    /** Sets the camera. */
    public void a(OrthographicCamera camera) {
        this.camera = camera;
    }

    /** Adds an actor on top of the others. */
    public void a(Actor actor) {
        actors.add(actor);
    }

    /** The topmost actor hit at the stage point, or null. */
    public Actor b(float x, float y, boolean touchable) {
        for (int i = actors.b - 1; i >= 0; i--) {
            Actor actor = actors.a(i);
            Actor hit = actor.a(x - actor.g(), y - actor.h(), touchable);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The actors, bottom first. */
    public Array<Actor> b() {
        return actors;
    }

    /** Acts and draws every actor, bottom first. */
    public void a() {
        batch.b();
        for (int i = 0; i < actors.b; i++) {
            actors.a(i).a(batch, 1f);
        }
        batch.c();
    }

    /** Disposes the stage. */
    public void d() {
        actors = new Array<>();
    }
}
