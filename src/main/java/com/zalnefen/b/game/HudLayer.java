/*
 * Holds touchable entries and an optional colored layer drawn over the play field. getState turns
 * a touch into the target id of the first entry that contains the touch point. render draws the
 * entries, and drawLayer draws the layer when it is set.
 */
package com.zalnefen.b.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zalnefen.engine.LevelProgress;
import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.engine.ui.SpriteActor;

public class HudLayer {

	protected SpriteActor[] entries;
	protected ColoredRect layer;
	protected GameContext game;
	protected BitmapFont font;

	public HudLayer(Region spawn, GameContext game){

		this.game = game;
		this.font = game.getAssets().getFont();
		font.a(game.getPalette().getTextColor());
	}

	public void reset(){
	}

	public int getState() {
		//get input
		LevelProgress input = game.getProgress();

		if(input.isTouched() && entries != null)
			for(SpriteActor button : entries)
				if(button.containsPoint(input.getX(), input.getY()))
					return button.getTargetId();
		// 6 means nothing was hit: there was no touch, there are no entries, or the touch missed
		// every entry. PlayField.step lets the spawner advance only on 6.
		return 6;
	}

	public void drawLayer(){
		if(layer != null)
			layer.draw();
	}

	public void render(SpriteBatch batch) {

		//render components
		if(entries != null)
			for(SpriteActor button : entries)
				button.a(batch, 1f);
	}

	public void renderOverlay(SpriteBatch batch) {

	}

	public void dispose() {
		if(layer != null)
			layer.dispose();
	}
}
