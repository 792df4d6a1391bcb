/*
 * Models one square of the test grid as a coloured sprite over a rectangle. Refresh colours it by
 * whether it lies on the viewport edge and clears its touched flag. onTouch marks it with the
 * touched colour once a touch lands inside.
 */
package com.zalnefen.touchscreentester.grid;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.ui.GameContext;

public class Cell {
	private static final Color innerColor = Color.c;
	private static final Color borderColor = Color.i;
	private static final Color touchedColor = Color.b;
	private Sprite sprite;
	private Rectangle bounds;
	private boolean touched;
	
	
	public Cell(int x, int y, int width, int height, Texture texture, GameContext app) {
		this.sprite = new Sprite(texture);
		this.bounds = new Rectangle(x,y,width,height);
		this.sprite.a(x, y, width, height);
		refresh(app);
	}
	
	public void refresh(GameContext app) {
		ScreenMetrics vp = app.getViewport();

		// Edge test uses exact equality with the first and last coordinate, which matches the 1x1
		// cells GridScreen makes: on a 100-wide viewport, x of 0 or 99 is border.
		if (bounds.x == 0 || bounds.x == vp.getWidth() - 1 ||
				bounds.y == 0 || bounds.y == vp.getHeight() -1 ) {
			sprite.setColor(borderColor);
		} else {
			sprite.setColor(innerColor);
		}
		// Clearing the flag lets the cell be marked again after the next touch.
		touched = false;
	}
	
	public void onTouch(float x, float y) {
		// Lower edges are inclusive and upper edges exclusive, so a touch at 5.0 belongs to the
		// cell at x 5, not the one at x 4.
		boolean validTouch = x >= bounds.x && y >= bounds.y &&
							x < bounds.x + bounds.width &&
							y < bounds.y + bounds.height;
		if (!touched && validTouch) {
			sprite.setColor(touchedColor);
			touched = true;
		}
	}
	
	public void draw(SpriteBatch batch) {
		sprite.draw(batch);
	}
}
