/*
 * Reads Arabic ayah text for bookmarks from quran.ar.db through TranslationModel.queryVerses. The
 * file location is fixed at construction.
 */
package com.Ralnetix.Quran.AIQuranPro.model.translation;

import android.content.Context;
import android.text.TextUtils;

import com.Ralnetix.Quran.AIQuranPro.dao.*;

import java.io.File;
import java.util.*;

import javax.inject.Inject;

public class ArabicDatabaseUtils {
	public static final String ARABIC_DATABASE = "quran.ar.db";

	private final File databaseFile;

	@Inject
	public ArabicDatabaseUtils(Context context) {
		databaseFile = TranslationModel.getDatabaseFile(context, ARABIC_DATABASE);
	}

	public boolean isAvailable() {
		return databaseFile.exists();
	}

	/**
	 * Builds one OR-joined clause per ayah bookmark, so 2:255 binds 2255, and keys the results by
	 * AyahBounds.key. Page bookmarks are skipped. A bookmark with a sura needs an ayah, because
	 * both are unboxed. With no ayah bookmarks, no query runs and the map is empty.
	 */
	public Map<Integer, String> getAyahTexts(List<Bookmark> bookmarks) {
		List<String> clauses = new ArrayList<>();
		List<String> args = new ArrayList<>();
		for (Bookmark bookmark : bookmarks) {
			if (bookmark.sura != null) {
				clauses.add(TranslationModel.AYAH_KEY + " = CAST(? AS INTEGER)");
				args.add(String.valueOf(AyahBounds.key(bookmark.sura, bookmark.ayah)));
			}
		}
		Map<Integer, String> texts = new HashMap<>();
		if (!clauses.isEmpty()) {
			for (Verse verse : TranslationModel.queryVerses(databaseFile,
					TextUtils.join(" OR ", clauses), args.toArray(new String[0]))) {
				texts.put(AyahBounds.key(verse.sura, verse.ayah), verse.text);
			}
		}
		return texts;
	}
}
