/*
 * Content provider offering only a text search; insert, update, delete and getType do nothing.
 * Each query finds the active translation through QuranSettings and TranslationsDBAdapter. It then
 * runs the same LIKE search on the Arabic database and that translation through
 * TranslationModel.queryVerses. The hits are copied into an in-memory cursor with sura, ayah and
 * text columns.
 */
package com.Ralnetix.Quran.AIQuranPro.data;

import android.content.*;
import android.database.*;
import android.net.Uri;

import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.translation.*;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.*;

import javax.inject.Inject;

public class QuranDataProvider extends ContentProvider {
	@Inject TranslationsDBAdapter translationsDBAdapter;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// Injection happens on the first query through the application's component; later queries
		// reuse the adapter.
		if (translationsDBAdapter == null) {
			((GlobalClass) getContext().getApplicationContext()).getApplicationComponent().inject(this);
		}
		// This is null when no stored translation has the active file name, and then only Arabic
		// text is searched.
		TranslationItem active = translationsDBAdapter.getTranslation(
				QuranSettings.getInstance(getContext()).getActiveTranslation());
		// Arrays.asList returns a fixed-size list, so it is copied before the translation file is
		// appended.
		List<String> files = new ArrayList<>(Arrays.asList(ArabicDatabaseUtils.ARABIC_DATABASE));
		if (active != null) {
			files.add(active.fileName);
		}
		MatrixCursor cursor = new MatrixCursor(new String[]{"sura", "ayah", "text"});
		for (String file : files) {
			// selectionArgs[0] must exist; it is wrapped as %term% to match anywhere in the text.
			// Missing files add no rows. Arabic hits come before translation hits, each in sura
			// and ayah order.
			for (Verse verse : TranslationModel.queryVerses(TranslationModel.getDatabaseFile(getContext(), file),
					"text LIKE ?", "%" + selectionArgs[0] + "%")) {
				cursor.addRow(new Object[]{verse.sura, verse.ayah, verse.text});
			}
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
