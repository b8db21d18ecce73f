package com.elsatix.afanditj;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader settings, kept in the preference file "settings".
 */
public class a_2
{
	private final SharedPreferences preferences;

	public a_2(Context context)
	{
		this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/** Whether the night theme is on. */
	public boolean a()
	{
		return this.preferences.getBoolean("night", false);
	}

	/** The story text size in sp. */
	public int b()
	{
		return this.preferences.getInt("textSize", 18);
	}
}
