package com.Ralnetix.Quran.AIQuranPro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

public final class TestData {

  /** Writes an SQLite file with one table; each row's values fill the columns in order. */
  public static File writeTable(File file, String table, String columns, Object[]... rows) {
    file.getParentFile().mkdirs();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
    db.execSQL("CREATE TABLE " + table + "(" + columns + ")");
    String marks = "?" + ",?".repeat(columns.split(",").length - 1);
    for (Object[] row : rows) {
      db.execSQL("INSERT INTO " + table + " VALUES (" + marks + ")", row);
    }
    db.close();
    return file;
  }

  /** Runs the main looper until the condition holds, for work done on background threads. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }
}
