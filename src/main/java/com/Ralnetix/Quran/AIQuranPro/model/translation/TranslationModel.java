/*
 * Reads verses from SQLite files under databases in the app's files directory. getVerses turns
 * page bounds into a numeric key range. The static queryVerses opens the file, queries it and
 * closes it, returning verses in sura and ayah order.
 */
package com.Ralnetix.Quran.AIQuranPro.model.translation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Ralnetix.Quran.AIQuranPro.dao.*;

import java.io.File;
import java.util.*;

import javax.inject.Inject;

public class TranslationModel {
	/**
	 * SQL form of AyahBounds.key; both must stay equal or lookups will miss rows.
	 */
	static final String AYAH_KEY = "sura * 1000 + ayah";

	private final Context appContext;

	@Inject
	public TranslationModel(Context appContext) {
		this.appContext = appContext;
	}

	/**
	 * bounds is {firstSura, firstAyah, lastSura, lastAyah}; {2, 1, 2, 5} becomes BETWEEN 2001 AND
	 * 2005, with both ends included.
	 */
	public List<Verse> getVerses(String fileName, int[] bounds) {
		return queryVerses(getDatabaseFile(appContext, fileName),
				AYAH_KEY + " BETWEEN CAST(? AS INTEGER) AND CAST(? AS INTEGER)",
				String.valueOf(AyahBounds.key(bounds[0], bounds[1])), String.valueOf(AyahBounds.key(bounds[2], bounds[3])));
	}

	public static File getDatabaseFile(Context context, String fileName) {
		return new File(context.getFilesDir(), "databases/" + fileName);
	}

	public static List<Verse> queryVerses(File file, String selection, String... args) {
		List<Verse> verses = new ArrayList<>();
		// A missing file gives an empty list rather than an error.
		if (!file.exists()) {
			return verses;
		}
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// selection needs one ? per argument. The cursor closes before the database is closed in
		// finally.
		try (Cursor cursor = db.query("verses", new String[]{"sura", "ayah", "text"},
				selection, args, null, null, "sura, ayah")) {
			while (cursor.moveToNext()) {
				verses.add(new Verse(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
			}
		} finally {
			db.close();
		}
		return verses;
	}
}
