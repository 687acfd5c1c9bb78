package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.Ralnetix.Quran.AIQuranPro.dao.Bookmark;
import com.Ralnetix.Quran.AIQuranPro.dao.BookmarkData;
import com.Ralnetix.Quran.AIQuranPro.dao.RecentPage;
import com.Ralnetix.Quran.AIQuranPro.dao.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookmarksDBAdapter {
  public static final int SORT_DATE_ADDED = 0;
  public static final int SORT_LOCATION = 1;
  private static final int RECENT_PAGES_COUNT = 3;
  private static final String BOOKMARKS_QUERY =
      "SELECT id, sura, ayah, page, added_date, group_concat(tag_id) FROM bookmarks"
      + " LEFT JOIN bookmark_tag ON id = bookmark_id";

  private final SQLiteOpenHelper helper;

  public BookmarksDBAdapter(Context context) {
    helper = new SQLiteOpenHelper(context, "bookmarks.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmarks(id INTEGER PRIMARY KEY AUTOINCREMENT, sura INTEGER,"
            + " ayah INTEGER, page INTEGER NOT NULL, added_date INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE tags(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
        db.execSQL("CREATE TABLE bookmark_tag(bookmark_id INTEGER NOT NULL, tag_id INTEGER NOT NULL,"
            + " UNIQUE(bookmark_id, tag_id))");
        db.execSQL("CREATE TABLE last_pages(page INTEGER PRIMARY KEY, added_date INTEGER NOT NULL)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  public List<RecentPage> getRecentPages() {
    List<RecentPage> pages = new ArrayList<>();
    try (Cursor cursor = helper.getReadableDatabase().rawQuery(
        "SELECT page, added_date FROM last_pages ORDER BY added_date DESC, rowid DESC LIMIT ?",
        new String[]{String.valueOf(RECENT_PAGES_COUNT)})) {
      while (cursor.moveToNext()) {
        pages.add(new RecentPage(cursor.getInt(0), cursor.getLong(1)));
      }
    }
    return pages;
  }

  public void replaceRecentPage(int page, long timestamp) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.delete("last_pages", "page = ?", new String[]{String.valueOf(page)});
    ContentValues values = new ContentValues();
    values.put("page", page);
    values.put("added_date", timestamp);
    db.insert("last_pages", null, values);
  }

  public List<Bookmark> getBookmarks(int sortOrder) {
    return queryBookmarks(" GROUP BY id ORDER BY "
        + (sortOrder == SORT_LOCATION ? "page, sura, ayah" : "added_date DESC, id DESC"));
  }

  public List<Bookmark> getBookmarkedAyahsOnPage(int page) {
    return queryBookmarks(" WHERE page = ? AND sura IS NOT NULL GROUP BY id", String.valueOf(page));
  }

  private List<Bookmark> queryBookmarks(String clause, String... args) {
    List<Bookmark> bookmarks = new ArrayList<>();
    try (Cursor cursor = helper.getReadableDatabase().rawQuery(BOOKMARKS_QUERY + clause, args)) {
      while (cursor.moveToNext()) {
        List<Long> tags = new ArrayList<>();
        if (!cursor.isNull(5)) {
          for (String tag : cursor.getString(5).split(",")) {
            tags.add(Long.parseLong(tag));
          }
        }
        bookmarks.add(new Bookmark(cursor.getLong(0),
            cursor.isNull(1) ? null : cursor.getInt(1), cursor.isNull(2) ? null : cursor.getInt(2),
            cursor.getInt(3), cursor.getLong(4), tags));
      }
    }
    return bookmarks;
  }

  public long getBookmarkId(Integer sura, Integer ayah, int page) {
    String where = sura == null
        ? "sura IS NULL AND ayah IS NULL AND page = ?" : "sura = ? AND ayah = ? AND page = ?";
    String[] args = sura == null ? new String[]{String.valueOf(page)}
        : new String[]{String.valueOf(sura), String.valueOf(ayah), String.valueOf(page)};
    try (Cursor cursor = helper.getReadableDatabase().query(
        "bookmarks", new String[]{"id"}, where, args, null, null, null)) {
      return cursor.moveToFirst() ? cursor.getLong(0) : -1;
    }
  }

  public long addBookmark(Integer sura, Integer ayah, int page, long timestamp) {
    ContentValues values = new ContentValues();
    values.put("sura", sura);
    values.put("ayah", ayah);
    values.put("page", page);
    values.put("added_date", timestamp);
    return helper.getWritableDatabase().insert("bookmarks", null, values);
  }

  public void removeBookmarks(Collection<Long> ids) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      for (Long id : ids) {
        String[] args = {String.valueOf(id)};
        db.delete("bookmark_tag", "bookmark_id = ?", args);
        db.delete("bookmarks", "id = ?", args);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public List<Tag> getTags() {
    List<Tag> tags = new ArrayList<>();
    try (Cursor cursor = helper.getReadableDatabase().query(
        "tags", new String[]{"id", "name"}, null, null, null, null, "name")) {
      while (cursor.moveToNext()) {
        tags.add(new Tag(cursor.getLong(0), cursor.getString(1)));
      }
    }
    return tags;
  }

  public long addTag(String name) {
    ContentValues values = new ContentValues();
    values.put("name", name);
    return helper.getWritableDatabase().insert("tags", null, values);
  }

  public void tagBookmarks(long[] bookmarkIds, Collection<Long> tagIds) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      for (long bookmarkId : bookmarkIds) {
        db.delete("bookmark_tag", "bookmark_id = ?", new String[]{String.valueOf(bookmarkId)});
        for (Long tagId : tagIds) {
          ContentValues values = new ContentValues();
          values.put("bookmark_id", bookmarkId);
          values.put("tag_id", tagId);
          db.insert("bookmark_tag", null, values);
        }
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public void importBookmarks(BookmarkData data) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      Map<String, Long> names = new HashMap<>();
      for (Tag tag : getTags()) {
        names.put(tag.name, tag.id);
      }
      Map<Long, Long> tagIds = new HashMap<>();
      for (Tag tag : data.tags) {
        Long id = names.get(tag.name);
        tagIds.put(tag.id, id != null ? id : addTag(tag.name));
      }
      for (Bookmark bookmark : data.bookmarks) {
        long id = getBookmarkId(bookmark.sura, bookmark.ayah, bookmark.page);
        if (id < 0) {
          id = addBookmark(bookmark.sura, bookmark.ayah, bookmark.page, bookmark.timestamp);
        }
        for (Long tag : bookmark.tags) {
          ContentValues values = new ContentValues();
          values.put("bookmark_id", id);
          values.put("tag_id", tagIds.get(tag));
          db.insertWithOnConflict("bookmark_tag", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
      }
      for (RecentPage page : data.recentPages) {
        replaceRecentPage(page.page, page.timestamp);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
