/*
 * Reads the night flag and text size from private preferences on every call, so a value committed
 * before a getter runs is seen; keys never written give off and 18.
 */
package com.elsatix.afanditj;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader settings, kept in the preference file "settings".
 */
public class Settings
{
	private final SharedPreferences preferences;

	public Settings(Context context)
	{
		this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/** Whether the night theme is on. */
	public boolean isNight()
	{
		return this.preferences.getBoolean("night", false);
	}

	/** The story text size in sp. */
	public int getTextSize()
	{
		return this.preferences.getInt("textSize", 18);
	}
}
