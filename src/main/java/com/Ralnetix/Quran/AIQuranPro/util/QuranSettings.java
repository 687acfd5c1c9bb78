package com.Ralnetix.Quran.AIQuranPro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Ralnetix.Quran.AIQuranPro.R;

public class QuranSettings {
  public static final String DATA_HOST = "dataHost";
  public static final String NIGHT_MODE = "nightMode";
  public static final String HIGHLIGHT_BOOKMARKS = "highlightBookmarks";
  private static final String ACTIVE_TRANSLATION = "activeTranslation";
  private static final String WAS_SHOWING_TRANSLATION = "wasShowingTranslation";
  private static final String BOOKMARKS_SORT_ORDER = "bookmarksSortOrder";

  private final Context appContext;
  private final SharedPreferences prefs;

  public static QuranSettings getInstance(Context context) {
    return new QuranSettings(context.getApplicationContext());
  }

  private QuranSettings(Context appContext) {
    this.appContext = appContext;
    this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
  }

  public String getDataHost() {
    return prefs.getString(DATA_HOST, appContext.getString(R.string.data_host));
  }

  public boolean isNightMode() {
    return prefs.getBoolean(NIGHT_MODE, false);
  }

  public boolean shouldHighlightBookmarks() {
    return prefs.getBoolean(HIGHLIGHT_BOOKMARKS, true);
  }

  public String getActiveTranslation() {
    return prefs.getString(ACTIVE_TRANSLATION, null);
  }

  public void setActiveTranslation(String fileName) {
    prefs.edit().putString(ACTIVE_TRANSLATION, fileName).apply();
  }

  public boolean wasShowingTranslation() {
    return prefs.getBoolean(WAS_SHOWING_TRANSLATION, false);
  }

  public void setWasShowingTranslation(boolean showing) {
    prefs.edit().putBoolean(WAS_SHOWING_TRANSLATION, showing).apply();
  }

  public int getBookmarksSortOrder() {
    return prefs.getInt(BOOKMARKS_SORT_ORDER, 0);
  }

  public void setBookmarksSortOrder(int sortOrder) {
    prefs.edit().putInt(BOOKMARKS_SORT_ORDER, sortOrder).apply();
  }
}
