package com.zalnefen.touchscreentester.config;

import com.zalnefen.engine.assets.AssetList;

/**
 *
 * Enumerate special assets used in this game.
 */

public class AssetConfig extends AssetList {
	/**
	 * Names the extra graphic files this game adds to its asset list.
	 */
	public AssetConfig() {
		extraGraphics =
	        new String[] {
	            "square.png",
	            "title.png",
	    };
	}
}
