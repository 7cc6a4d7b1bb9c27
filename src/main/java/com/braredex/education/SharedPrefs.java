package com.braredex.education;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Boolean settings, such as each screen's sound switch, kept in the app's default
 * SharedPreferences. A key never written reads false.
 */
public class SharedPrefs {

	public static boolean getBooleanValue(Context context, String key) {
		return getDefaultBooleanSharedPrefs(context, key);
	}

	public static boolean getDefaultBooleanSharedPrefs(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
	}

	public static void setDefaultBooleanSharedPrefs(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
	}
}
