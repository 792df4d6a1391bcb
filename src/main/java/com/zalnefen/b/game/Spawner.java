/*
 * Holds the spawn region, a count that reset clears, and a speed taken from setting 0. update
 * returns false and render draws nothing.
 */
package com.zalnefen.b.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zalnefen.engine.ui.GameContext;

import java.util.Random;

public class Spawner {

	//random int generator
	public static final Random RANDOM = new Random();

	protected Region region;
	protected GameContext game;
	protected float speed;
	protected int count;

	public Spawner(Region spawn, GameContext game){
		this.region = spawn;
		this.game = game;
		// The setting is divided by 10, so a stored 5 gives speed 0.5; a value that is not an
		// Integer fails the cast.
		this.speed = (Integer)game.getPreferences().readSetting(0)/10f;
	}

	public void reset(){
		count = 0;
	}

	public void setActive(boolean active){
	}

	public boolean update(float delta){
		return false;
	}

	public void render(SpriteBatch batch){
	}
}
