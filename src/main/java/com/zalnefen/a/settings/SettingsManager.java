/*
 * Reads the settings described by a BaseSettings from the Preferences store that Gdx.a.a returns
 * for the settings name. readSetting looks up the key, type code and default at one index and
 * hands the key and default to the matching preferences.a overload.
 */
package com.zalnefen.a.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingsManager {

	private final Preferences preferences;
	private final BaseSettings settings;

	public SettingsManager(BaseSettings settings){
		preferences = Gdx.a.a(settings.getName());
		this.settings = settings;
	}

	public Object readSetting(int index) {
		int type = settings.getTypes()[index];
		String key = settings.getKeys()[index];
		Object defVal = settings.getDefaults()[index];
		Object value = null;

		// Type codes map as follows: 0 boolean, 1 integer, 2 long, 3 float, 4 string. Any other
		// code returns null, and a default of the wrong boxed type throws ClassCastException.
		switch(type){
			case 0:
				value = preferences.a(key, (Boolean)defVal);
				break;
			case 1:
				value = preferences.a(key, (Integer)defVal);
				break;
			case 2:
				value = preferences.a(key, (Long)defVal);
				break;
			case 3:
				value = preferences.a(key, (Float)defVal);
				break;
			case 4:
				value = preferences.a(key, (String)defVal);
				break;
		}
		return value;
	}
}
