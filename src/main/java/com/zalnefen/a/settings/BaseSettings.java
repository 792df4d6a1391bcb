/*
 * Describes a single integer setting, volume, through parallel arrays that share one index: key,
 * type code 1 and default 5. SettingsManager reads it by that index.
 */
package com.zalnefen.a.settings;

public class BaseSettings {

	protected String name = "OneSimpleBaseSettings";
	protected String[] keys = new String[] {"volume"};
	protected int[] types = {1};
	protected Object[] defaults = new Object[] {5};
	protected Object[] altDefaults = new Object[] {0};
	protected Object[] maxValues = new Object[] {10};
	protected int[] values = new int[1];

	public String getName(){
		return name;
	}

	public String[] getKeys(){
		return keys;
	}

	public int[] getTypes(){
		return types;
	}

	public Object[] getDefaults(){
		return defaults;
	}
}
