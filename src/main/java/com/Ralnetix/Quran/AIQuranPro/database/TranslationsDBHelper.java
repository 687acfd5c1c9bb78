/*
 * SQLiteOpenHelper for translations.db at version 1. The translations table is created on first
 * open. onUpgrade is empty, so raising the version would run no migration.
 */
package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.Context;
import android.database.sqlite.*;

import javax.inject.*;

@Singleton
public class TranslationsDBHelper extends SQLiteOpenHelper {

	@Inject
	public TranslationsDBHelper(Context context) {
		super(context, "translations.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE translations(id INTEGER PRIMARY KEY, name TEXT NOT NULL,"
				+ " translator TEXT, filename TEXT NOT NULL, version INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
