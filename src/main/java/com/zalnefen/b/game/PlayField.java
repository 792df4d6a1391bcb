/*
 * Ties a Spawner and a HudLayer into the playing area. init must run before the other methods
 * because it creates both. step asks the HUD for a target and advances the spawner only when that
 * target is 6, turning a true result into 9.
 */
package com.zalnefen.b.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.ui.GameContext;

public class PlayField  {

	//components
	protected HudLayer hud;
	protected Spawner spawner;

	public void init(GameContext game){
		ScreenMetrics size = game.getViewport();
		//get size data
		Region spawn = new Region(0, 0, size.getFullWidth(), (int) (size.getFullHeight()*23/24f));

		// The spawn region spans the full width and 23/24 of the full height, so a 480 px tall
		// screen gives 460.
		spawner = new Spawner(spawn, game);
		hud = new HudLayer(spawn, game);
	}

	public void update(){
		spawner.reset();
		hud.reset();
	}

	public void setPaused(boolean paused){
		spawner.setActive(!paused);
	}

	public int step(float delta) {
		int target = hud.getState();
		// 9 signals a full field
		if(target == 6 && spawner.update(delta))
			target = 9;
		return target;
	}

	public void render(SpriteBatch batch){
		batch.b();
		spawner.render(batch);
		hud.render(batch);
		batch.c();
		// drawLayer runs after batch.c(), outside the b()/c() pair that wraps the sprite drawing.
		hud.drawLayer();
	}

	public void renderOverlay(SpriteBatch batch){
		hud.renderOverlay(batch);
	}

	public void dispose() {
		if(hud != null)
			hud.dispose();
	}
}
