/*
 * Covers the viewport with one 1x1 cell per pixel and lets each touch recolour the cells it hits.
 * update resets every cell's colour and flag, so init must run first to build the cells and keep
 * the context.
 */
package com.zalnefen.touchscreentester.grid;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zalnefen.engine.LevelProgress;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.b.game.PlayField;

public class GridScreen extends PlayField {
    private Cell[] cells;
    private GameContext app;
    
    
    public GridScreen() {
    }
    
    // Interface methods

	@Override
	public void dispose() {}

	@Override
	public void init(GameContext app) {
    	ScreenMetrics vp = app.getViewport();
    	// A 320x240 viewport gives 76,800 cells.
    	int num = vp.getWidth()*vp.getHeight();
    	Texture px = (Texture) app.getAssets().getAsset(4);

    	this.app = app;
    	this.cells = new Cell[num];
    
    	// Cells are stored column by column: with a height of 2, the cell at x 1, y 1 lands at
    	// index 1*2+1 = 3.
    	int index = 0;
    	for(int x=0, w=vp.getWidth() ; x<w ; x++) {
    		for (int y=0, h=vp.getHeight() ; y<h ; y++) {
    			this.cells[index] = new Cell(x, y, 1, 1, px, app);
    			index++;
    		}
    	}
	}

	@Override
	public int step(float delta) {
    	LevelProgress lp = app.getProgress();
    	// Each touch position goes to every cell, and each cell checks its own bounds, so a touch
    	// costs one check per pixel.
    	if (lp.isTouched()) {
    		for (Cell cell : cells) {
        		cell.onTouch(lp.getX(), lp.getY());
    		}
    		return 6; 
    	}
    	
		return 6;
	}

	@Override
	public void render(SpriteBatch batch) {
		batch.b();
		for (Cell cell : cells) {
			cell.draw(batch);
		}
		
		batch.c();
	}

	@Override
	public void renderOverlay(SpriteBatch batch) {}

	@Override
	public void setPaused(boolean paused) {}

	@Override
	public void update() {
		for (Cell cell : cells) {
			cell.refresh(app);
		}
	}
}
