package com.Ralnetix.Quran.AIQuranPro.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.dao.Verse;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.translation.ArabicDatabaseUtils;
import com.Ralnetix.Quran.AIQuranPro.model.translation.TranslationModel;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuranDataProvider extends ContentProvider {
  public static final String AUTHORITY = "com.Ralnetix.Quran.AIQuranPro.data.QuranDataProvider";
  private static final String[] COLUMNS = {"sura", "ayah", "text"};

  @Inject TranslationsDBAdapter translationsDBAdapter;

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    if (translationsDBAdapter == null) {
      ((GlobalClass) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }
    String like = "%" + selectionArgs[0] + "%";
    List<String> files = new ArrayList<>();
    files.add(ArabicDatabaseUtils.ARABIC_DATABASE);
    TranslationItem active = translationsDBAdapter.getTranslation(
        QuranSettings.getInstance(getContext()).getActiveTranslation());
    if (active != null) {
      files.add(active.fileName);
    }
    MatrixCursor cursor = new MatrixCursor(COLUMNS);
    for (String file : files) {
      for (Verse verse : TranslationModel.queryVerses(
          TranslationModel.getDatabaseFile(getContext(), file), "text LIKE ?", like)) {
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
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
