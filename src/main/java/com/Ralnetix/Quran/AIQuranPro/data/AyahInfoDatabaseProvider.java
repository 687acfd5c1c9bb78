/*
 * Locates the ayah coordinate database for one width under the app's files directory and opens it
 * read-only. CoordinatesModel checks isAvailable first and closes every database it opens.
 */
package com.Ralnetix.Quran.AIQuranPro.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.Ralnetix.Quran.AIQuranPro.di.ActivityScope;

import java.io.File;

import javax.inject.Inject;

@ActivityScope
public class AyahInfoDatabaseProvider {
	private final String path;
	private final File file;

	@Inject
	public AyahInfoDatabaseProvider(Context context, String widthParam) {
		// A width parameter of _1024 gives databases/ayahinfo_1024.db. The path is fixed when the
		// object is built.
		path = "databases/ayahinfo" + widthParam + ".db";
		file = new File(context.getFilesDir(), path);
	}

	public String getPath() {
		return path;
	}

	public boolean isAvailable() {
		return file.exists();
	}

	/**
	 * Opening a missing file read-only throws, so check isAvailable first; the caller owns the
	 * returned database and must close it.
	 */
	public SQLiteDatabase openDatabase() {
		return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}
}
