package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.*;

import com.Ralnetix.Quran.AIQuranPro.dao.*;

import java.util.*;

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
        db.execSQL("CREATE TABLE bookmark_tag(bookmark_id INTEGER, tag_id INTEGER,"
            + " UNIQUE(bookmark_id, tag_id))");
        db.execSQL("CREATE TABLE last_pages(page INTEGER PRIMARY KEY, added_date INTEGER NOT NULL)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  private Cursor query(String sql, Object... args) {
    String[] strings = new String[args.length];
    for (int i = 0; i < args.length; i++) {
      strings[i] = String.valueOf(args[i]);
    }
    return helper.getReadableDatabase().rawQuery(sql, strings);
  }

  private long insert(String table, String[] columns, Object... values) {
    ContentValues contentValues = new ContentValues();
    for (int i = 0; i < columns.length; i++) {
      contentValues.put(columns[i], values[i] == null ? null : values[i].toString());
    }
    return helper.getWritableDatabase().insertWithOnConflict(
        table, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
  }

  public List<RecentPage> getRecentPages() {
    List<RecentPage> pages = new ArrayList<>();
    try (Cursor cursor = query("SELECT page, added_date FROM last_pages ORDER BY added_date DESC LIMIT 3")) {
      while (cursor.moveToNext()) {
        pages.add(new RecentPage(cursor.getInt(0), cursor.getLong(1)));
      }
    }
    return pages;
  }

  public void replaceRecentPage(int page, long timestamp) {
    insert("last_pages", new String[]{"page", "added_date"}, page, timestamp);
  }

  public List<Bookmark> getBookmarks(int sortOrder) {
    return queryBookmarks("GROUP BY id ORDER BY "
        + (sortOrder == SORT_LOCATION ? "page, sura, ayah" : "added_date DESC, id DESC"));
  }

  public List<Bookmark> getBookmarkedAyahsOnPage(int page) {
    return queryBookmarks("WHERE page = ? AND sura IS NOT NULL GROUP BY id", page);
  }

  private List<Bookmark> queryBookmarks(String clause, Object... args) {
    List<Bookmark> bookmarks = new ArrayList<>();
    try (Cursor cursor = query("SELECT id, sura, ayah, page, added_date, group_concat(tag_id)"
        + " FROM bookmarks LEFT JOIN bookmark_tag ON id = bookmark_id " + clause, args)) {
      while (cursor.moveToNext()) {
        List<Long> tags = new ArrayList<>();
        for (String tag : cursor.isNull(5) ? new String[0] : cursor.getString(5).split(",")) {
          tags.add(Long.valueOf(tag));
        }
        bookmarks.add(new Bookmark(cursor.getLong(0),
            cursor.isNull(1) ? null : cursor.getInt(1), cursor.isNull(2) ? null : cursor.getInt(2),
            cursor.getInt(3), cursor.getLong(4), tags));
      }
    }
    return bookmarks;
  }

  public long getBookmarkId(Integer sura, Integer ayah, int page) {
    try (Cursor cursor = sura == null
        ? query("SELECT id FROM bookmarks WHERE sura IS NULL AND page = ?", page)
        : query("SELECT id FROM bookmarks WHERE sura = ? AND ayah = ? AND page = ?", sura, ayah, page)) {
      return cursor.moveToFirst() ? cursor.getLong(0) : -1;
    }
  }

  public long addBookmark(Integer sura, Integer ayah, int page, long timestamp) {
    return insert("bookmarks", new String[]{"sura", "ayah", "page", "added_date"},
        sura, ayah, page, timestamp);
  }

  public void removeBookmarks(long[] ids) {
    SQLiteDatabase db = helper.getWritableDatabase();
    for (long id : ids) {
      db.delete("bookmark_tag", "bookmark_id = ?", new String[]{String.valueOf(id)});
      db.delete("bookmarks", "id = ?", new String[]{String.valueOf(id)});
    }
  }

  public List<Tag> getTags() {
    List<Tag> tags = new ArrayList<>();
    try (Cursor cursor = query("SELECT id, name FROM tags ORDER BY name")) {
      while (cursor.moveToNext()) {
        tags.add(new Tag(cursor.getLong(0), cursor.getString(1)));
      }
    }
    return tags;
  }

  public long addTag(String name) {
    return insert("tags", new String[]{"name"}, name);
  }

  public void tagBookmarks(long[] bookmarkIds, Collection<Long> tagIds) {
    for (long bookmarkId : bookmarkIds) {
      helper.getWritableDatabase().delete(
          "bookmark_tag", "bookmark_id = ?", new String[]{String.valueOf(bookmarkId)});
      for (Long tagId : tagIds) {
        insert("bookmark_tag", new String[]{"bookmark_id", "tag_id"}, bookmarkId, tagId);
      }
    }
  }

  public void importBookmarks(BookmarkData data) {
    Map<Long, Long> tagIds = new HashMap<>();
    for (Tag tag : data.tags) {
      tagIds.put(tag.id, addTag(tag.name));
    }
    for (Bookmark bookmark : data.bookmarks) {
      long id = addBookmark(bookmark.sura, bookmark.ayah, bookmark.page, bookmark.timestamp);
      for (Long tag : bookmark.tags) {
        insert("bookmark_tag", new String[]{"bookmark_id", "tag_id"}, id, tagIds.get(tag));
      }
    }
    for (RecentPage page : data.recentPages) {
      replaceRecentPage(page.page, page.timestamp);
    }
  }
}
