package com.zalnefen.a.c.screens;

import com.zalnefen.engine.ui.BaseScreen;
import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.b.game.ColoredRect;
import com.zalnefen.b.game.PlayField;

/**
 * Drives the play field each frame and shows the pause menu over it. gameView and paused are
 * static, so every instance shares them.
 */
public class GameScreen extends BaseScreen {

	protected static PlayField gameView;
	public static boolean paused = false;
	public boolean active = true;

	private ColoredRect overlay;

	public GameScreen(GameContext game) {
		super(2, 7, game);
	}

	@Override
	public void show(){
		super.show();
		// reset uses gameView, which only onShow assigns, so onShow must have run before this
		// point.
		reset();
	}

	@Override
	public void onShow() {
		addButton("Paused", "", 5, 1, 4, 0);
		addNinePatchButton("Resume", "", 8, loadTexture(0), 5, 1, 2, 0);
		addNinePatchButton("End", "", 4, loadTexture(0), 5, 1, 0, 0);

		gameView = game.getPlayField();
		gameView.init(game);
		overlay = new ColoredRect(0, 0, viewport.getFullWidth(), viewport.getFullHeight(), game.getPalette().getOverlayColor());
	}

	public void reset() {
		gameView.update();
		paused = false;
	}

	@Override
	public void onFocusChanged(boolean focusState) {
		// The field stands still while the app has no focus, and goes on when it has it again
		// unless the game is paused.
		gameView.setPaused(paused || !focusState);
	}

	@Override
	public int update(float delta) {

		// While paused the field is not stepped; only the base screen update runs.
		if(paused){
			return super.update(delta);
		}

		// The pause press goes through onTargetChanged(7), so the paused flag and the field's
		// pause state change together.
		if(progress.isPausePressed()){
			onTargetChanged(7);
			return defaultTarget;
		}

		//update gamefield
		int target = gameView.step(delta);
		// 9 means the field is full: the game is over
		if(target == 9)
			return 4;
		else if(target != 6)
			onTargetChanged(target);

		return defaultTarget;
	}

	@Override
	protected void onTargetChanged(int target){
		super.onTargetChanged(target);

		// Only 7 sets paused and only 8 clears it; any other target keeps the current state, which
		// is still passed to the field.
		if(target == 7)
			paused = true;
		else if(target == 8)
			paused = false;

		gameView.setPaused(paused);
	}

	@Override
	public void stepStage(){
		gameView.render(batch);

		if(paused){
			//draw an overlay to gray out the screen
			game.setInputEnabled(true);
			overlay.draw();
			game.setInputEnabled(false);

			stage.a();
		}
	}

	@Override
	public void drawActors(){
		gameView.renderOverlay(batch);
		// Menu buttons are drawn only while paused, but the field overlay is drawn every frame.
		if(paused)
			super.drawActors();
	}

	@Override
	public void dispose(){
		super.dispose();
		// Either may still be null if dispose runs before onShow.
		if(overlay != null)
			overlay.dispose();
		if(gameView != null)
			gameView.dispose();
	}
}
