/*
 * Static helpers that write one SharedPreferences value at a time with a synchronous commit, and
 * read values back with fixed defaults.
 */
package com.amoad.amoadsdk.deliver.util;

import android.content.SharedPreferences;

public final class PreferenceHelper {

	public static void putString(SharedPreferences sp, String key,
                                 String val) {
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, val);
		editor.commit();
	}

	public static String getString(SharedPreferences sp, String key) {
		return sp.getString(key, null);
	}

	public static void putInt(SharedPreferences sp, String key, int val) {
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, val);
		editor.commit();
	}

	public static int getInt(SharedPreferences sp, String key) {
		// A missing key reads as 0, the same as a stored 0, whereas getString returns null for a
		// missing key.
		return sp.getInt(key, 0);
	}

}
