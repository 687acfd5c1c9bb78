/*
 * Singleton access to the translations table through TranslationsDBHelper, plus removal of a
 * translation's file. Lookups read the whole table and filter in Java, and writes replace rows by
 * id.
 */
package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.Context;
import android.database.Cursor;

import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;

import java.io.File;
import java.util.*;

import javax.inject.*;

@Singleton
public class TranslationsDBAdapter {
	private final Context context;
	private final TranslationsDBHelper dbHelper;

	@Inject
	public TranslationsDBAdapter(Context context, TranslationsDBHelper dbHelper) {
		this.context = context;
		this.dbHelper = dbHelper;
	}

	public List<TranslationItem> getTranslations() {
		List<TranslationItem> items = new ArrayList<>();
		try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
				"SELECT id, name, translator, filename, version FROM translations ORDER BY id", null)) {
			while (cursor.moveToNext()) {
				// The version column fills both versions, so items read here are installed when
				// version is above 0 and never report needsUpgrade.
				items.add(new TranslationItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getInt(4), cursor.getInt(4)));
			}
		}
		return items;
	}

	/**
	 * Linear scan by file name; returns null when nothing matches, including for a null name.
	 */
	public TranslationItem getTranslation(String fileName) {
		for (TranslationItem item : getTranslations()) {
			if (item.fileName.equals(fileName)) {
				return item;
			}
		}
		return null;
	}

	public void writeTranslation(TranslationItem item) {
		// Values go by position into id, name, translator, filename and version. currentVersion is
		// the version stored, and an existing id is replaced.
		dbHelper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO translations VALUES (?, ?, ?, ?, ?)",
				new Object[]{item.id, item.displayName, item.translator, item.fileName, item.currentVersion});
	}

	public void deleteTranslation(TranslationItem item) {
		dbHelper.getWritableDatabase().execSQL("DELETE FROM translations WHERE id = ?", new Object[]{item.id});
		// This is the same path TranslationModel.getDatabaseFile builds; the result of delete is
		// not checked.
		new File(context.getFilesDir(), "databases/" + item.fileName).delete();
	}
}
