package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import com.Ralnetix.Quran.AIQuranPro.dao.RecentPage;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import java.util.List;

import javax.inject.*;

@Singleton
public class RecentPageModel {
  private final BookmarksDBAdapter bookmarksDBAdapter;

  @Inject
  public RecentPageModel(BookmarksDBAdapter bookmarksDBAdapter) {
    this.bookmarksDBAdapter = bookmarksDBAdapter;
  }

  public void updateLatestPage(int page) {
    bookmarksDBAdapter.replaceRecentPage(page, System.currentTimeMillis());
  }

  public List<RecentPage> getRecentPages() {
    return bookmarksDBAdapter.getRecentPages();
  }
}
