/*
 * Typed access to the app's default SharedPreferences. It covers the data host, night mode,
 * bookmark highlighting, the active translation, whether translation view was last showing, and
 * the bookmark sort order. Each getter names its own default. Every setter writes one key with
 * apply().
 */
package com.Ralnetix.Quran.AIQuranPro.util;

import android.content.*;
import android.preference.PreferenceManager;

import com.Ralnetix.Quran.AIQuranPro.R;

public class QuranSettings {
	private final Context appContext;
	private final SharedPreferences prefs;

	/**
	 * A new wrapper is made on every call. All wrappers read and write the same default
	 * preferences file, so a value set through one is seen by the others.
	 */
	public static QuranSettings getInstance(Context context) {
		return new QuranSettings(context.getApplicationContext());
	}

	private QuranSettings(Context appContext) {
		this.appContext = appContext;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
	}

	public String getDataHost() {
		// The preference, when present, overrides the host bundled in resources. This is how tests
		// point downloads at a local server.
		return prefs.getString("dataHost", appContext.getString(R.string.data_host));
	}

	public boolean isNightMode() {
		return prefs.getBoolean("nightMode", false);
	}

	public boolean shouldHighlightBookmarks() {
		return prefs.getBoolean("highlightBookmarks", true);
	}

	public String getActiveTranslation() {
		// This returns null until a translation has been chosen.
		return prefs.getString("activeTranslation", null);
	}

	public void setActiveTranslation(String fileName) {
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		// A following read therefore sees the new value.
		prefs.edit().putString("activeTranslation", fileName).apply();
	}

	public boolean wasShowingTranslation() {
		return prefs.getBoolean("wasShowingTranslation", false);
	}

	public void setWasShowingTranslation(boolean showing) {
		prefs.edit().putBoolean("wasShowingTranslation", showing).apply();
	}

	public int getBookmarksSortOrder() {
		return prefs.getInt("bookmarksSortOrder", 0);
	}

	public void setBookmarksSortOrder(int sortOrder) {
		prefs.edit().putInt("bookmarksSortOrder", sortOrder).apply();
	}
}
