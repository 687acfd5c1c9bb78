/*
 * Owns the bookmarks.db schema and exposes raw query, insert-or-replace and delete-by-column.
 * BookmarkModel and RecentPageModel build all their SQL on top of it. onUpgrade is empty, so the
 * schema has only version 1.
 */
package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.*;

public class BookmarksDBAdapter {
	public static final int SORT_DATE_ADDED = 0;
	public static final int SORT_LOCATION = 1;

	private final SQLiteOpenHelper helper;

	public BookmarksDBAdapter(Context context) {
		helper = new SQLiteOpenHelper(context, "bookmarks.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE bookmarks(id INTEGER PRIMARY KEY, sura INTEGER, ayah INTEGER,"
						+ " page INTEGER NOT NULL, added_date INTEGER NOT NULL)");
				db.execSQL("CREATE TABLE tags(id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
				// Because of the unique pair, linking the same bookmark and tag again replaces the
				// row instead of adding a second one.
				db.execSQL("CREATE TABLE bookmark_tag(bookmark_id INTEGER, tag_id INTEGER, UNIQUE(bookmark_id, tag_id))");
				db.execSQL("CREATE TABLE last_pages(page INTEGER PRIMARY KEY, added_date INTEGER NOT NULL)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public Cursor query(String sql, Object... args) {
		// rawQuery binds only strings, so every argument becomes text. SQL that compares an
		// argument with an expression rather than a typed column needs CAST.
		String[] strings = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			strings[i] = String.valueOf(args[i]);
		}
		return helper.getReadableDatabase().rawQuery(sql, strings);
	}

	public long insert(String table, String[] columns, Object... values) {
		ContentValues contentValues = new ContentValues();
		for (int i = 0; i < columns.length; i++) {
			// Values are stored as text or null, and INTEGER column affinity turns numeric text
			// back into integers. values needs at least as many entries as columns.
			contentValues.put(columns[i], values[i] == null ? null : values[i].toString());
		}
		// CONFLICT_REPLACE deletes a row that clashes on a key or unique pair, then inserts the
		// new one. The result is the new row id, or -1 on failure.
		return helper.getWritableDatabase().insertWithOnConflict(
				table, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void delete(String table, String column, long value) {
		// column is placed in the SQL text and must be a column name; value is bound as a
		// parameter.
		helper.getWritableDatabase().delete(table, column + " = ?", new String[]{String.valueOf(value)});
	}
}
