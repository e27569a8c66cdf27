/*
 * Thin wrapper over one private preferences file named "prefs". Every getInstance builds a new
 * wrapper, but all of them read and write the same store, so no instance needs to be kept. Writes
 * use apply, so reads see them at once while disk writing happens later.
 */
package com.callatro.fz.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences: the picked host ("hostid", "hostname",
 * "hostphonenum") and the pattern lock ("locuspassword", "locusmiss", "locustime").
 */
public final class Prefs {

	// 轨迹锁的等待时间：离开界面超过一分钟后需要重新验证
	private static final long LOCUS_WAIT = 60 * 1000L;

	private final SharedPreferences preferences;

	private Prefs(Context context) {
		preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	public static Prefs getInstance(Context context) {
		return new Prefs(context);
	}

	/**
	 * Returns "" for a key that was never stored.
	 */
	public final String getString(String key) {
		return preferences.getString(key, "");
	}

	public final boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public final void put(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public final void put(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	public final void put(String key, long value) {
		preferences.edit().putLong(key, value).apply();
	}

	/**
	 * True when the pattern lock is on (not skipped, a pattern stored) and more than the wait has
	 * passed since "locustime" was last stamped.
	 */
	public final boolean isLocked() {
		// A locustime never stamped reads as 0, so any stored, unskipped pattern locks; stamped 30
		// s ago, 30000 is not over 60000, so the lock stays open.
		return !getBoolean("locusmiss") && !getString("locuspassword").equals("")
				&& System.currentTimeMillis() - preferences.getLong("locustime", 0L) > LOCUS_WAIT;
	}
}
