package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
    try (Cursor cursor = dbHelper.getReadableDatabase().query("translations",
        new String[]{"id", "name", "translator", "filename", "version"},
        null, null, null, null, "id")) {
      while (cursor.moveToNext()) {
        items.add(new TranslationItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
            cursor.getString(3), cursor.getInt(4), cursor.getInt(4)));
      }
    }
    return items;
  }

  public TranslationItem getTranslation(String fileName) {
    for (TranslationItem item : getTranslations()) {
      if (item.fileName.equals(fileName)) {
        return item;
      }
    }
    return null;
  }

  public void writeTranslation(TranslationItem item) {
    ContentValues values = new ContentValues();
    values.put("id", item.id);
    values.put("name", item.displayName);
    values.put("translator", item.translator);
    values.put("filename", item.fileName);
    values.put("version", item.currentVersion);
    dbHelper.getWritableDatabase().insertWithOnConflict(
        "translations", null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  public void deleteTranslation(TranslationItem item) {
    dbHelper.getWritableDatabase().delete(
        "translations", "id = ?", new String[]{String.valueOf(item.id)});
    new File(context.getFilesDir(), "databases/" + item.fileName).delete();
  }
}
