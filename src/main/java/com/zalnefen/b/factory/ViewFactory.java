/*
 * Returns a new, uninitialised PlayField on each createView call.
 */
package com.zalnefen.b.factory;

import com.zalnefen.b.game.PlayField;

public class ViewFactory {

	public PlayField createView(){
		return new PlayField();
	}
}
