package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.*;

@Singleton
public class BookmarkModel {
  private final BookmarksDBAdapter bookmarksDBAdapter;
  private final RecentPageModel recentPageModel;
  private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

  @Inject
  public BookmarkModel(BookmarksDBAdapter bookmarksDBAdapter, RecentPageModel recentPageModel) {
    this.bookmarksDBAdapter = bookmarksDBAdapter;
    this.recentPageModel = recentPageModel;
  }

  public void addListener(Runnable listener) {
    listeners.add(listener);
  }

  public void removeListener(Runnable listener) {
    listeners.remove(listener);
  }

  private void notifyChanged() {
    for (Runnable listener : listeners) {
      listener.run();
    }
  }

  public long getBookmarkId(Integer sura, Integer ayah, int page) {
    return bookmarksDBAdapter.getBookmarkId(sura, ayah, page);
  }

  public boolean isBookmarked(Integer sura, Integer ayah, int page) {
    return getBookmarkId(sura, ayah, page) >= 0;
  }

  public boolean toggleBookmark(Integer sura, Integer ayah, int page) {
    long id = getBookmarkId(sura, ayah, page);
    if (id >= 0) {
      bookmarksDBAdapter.removeBookmarks(new long[]{id});
    } else {
      bookmarksDBAdapter.addBookmark(sura, ayah, page, System.currentTimeMillis());
    }
    notifyChanged();
    return id < 0;
  }

  public long getOrAddBookmark(Integer sura, Integer ayah, int page) {
    long id = getBookmarkId(sura, ayah, page);
    return id >= 0 ? id : bookmarksDBAdapter.addBookmark(sura, ayah, page, System.currentTimeMillis());
  }

  public List<Bookmark> getBookmarks(int sortOrder) {
    return bookmarksDBAdapter.getBookmarks(sortOrder);
  }

  public List<Bookmark> getBookmarkedAyahsOnPage(int page) {
    return bookmarksDBAdapter.getBookmarkedAyahsOnPage(page);
  }

  public List<Tag> getTags() {
    return bookmarksDBAdapter.getTags();
  }

  public long addTag(String name) {
    long id = bookmarksDBAdapter.addTag(name);
    notifyChanged();
    return id;
  }

  public void updateBookmarkTags(long[] bookmarkIds, Collection<Long> tagIds) {
    bookmarksDBAdapter.tagBookmarks(bookmarkIds, tagIds);
    notifyChanged();
  }

  public void removeBookmarks(long[] bookmarkIds) {
    bookmarksDBAdapter.removeBookmarks(bookmarkIds);
    notifyChanged();
  }

  public BookmarkData getBookmarkData() {
    return new BookmarkData(getTags(), getBookmarks(BookmarksDBAdapter.SORT_DATE_ADDED),
        recentPageModel.getRecentPages());
  }

  public void importBookmarks(BookmarkData data) {
    bookmarksDBAdapter.importBookmarks(data);
    notifyChanged();
  }
}
