/*
 * Loads the boxes of every ayah on a page from the coordinate database. Each call opens it
 * read-only, reads the matching glyphs rows and closes it, so no connection is kept between calls.
 * A missing file gives an empty list.
 */
package com.Ralnetix.Quran.AIQuranPro.model.quran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;

import com.Ralnetix.Quran.AIQuranPro.dao.AyahBounds;
import com.Ralnetix.Quran.AIQuranPro.data.AyahInfoDatabaseProvider;
import com.Ralnetix.Quran.AIQuranPro.di.ActivityScope;

import java.util.*;

import javax.inject.Inject;

@ActivityScope
public class CoordinatesModel {
	private final AyahInfoDatabaseProvider ayahInfoDatabaseProvider;

	@Inject
	public CoordinatesModel(AyahInfoDatabaseProvider ayahInfoDatabaseProvider) {
		this.ayahInfoDatabaseProvider = ayahInfoDatabaseProvider;
	}

	public List<AyahBounds> getPageCoordinates(int page) {
		List<AyahBounds> bounds = new ArrayList<>();
		if (!ayahInfoDatabaseProvider.isAvailable()) {
			return bounds;
		}
		SQLiteDatabase db = ayahInfoDatabaseProvider.openDatabase();
		// The page is bound as text, and CAST keeps the comparison numeric. With no ORDER BY, row
		// order is whatever SQLite returns, and one ayah can yield several entries.
		try (Cursor cursor = db.query("glyphs",
				new String[]{"sura_number", "ayah_number", "min_x", "min_y", "max_x", "max_y"},
				"page_number = CAST(? AS INTEGER)", new String[]{String.valueOf(page)}, null, null, null)) {
			while (cursor.moveToNext()) {
				// min_x, min_y, max_x and max_y fill RectF's left, top, right and bottom.
				bounds.add(new AyahBounds(cursor.getInt(0), cursor.getInt(1), new RectF(
						cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5))));
			}
		} finally {
			db.close();
		}
		return bounds;
	}
}
