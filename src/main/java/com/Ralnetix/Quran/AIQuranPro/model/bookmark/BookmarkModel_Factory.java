/*
 * Builds BookmarkModel objects from a bookmarks database adapter and a RecentPageModel, both taken
 * from providers kept since construction. Each get() asks both providers, adapter first, and
 * constructs a new model. Whether models share one adapter depends on how the adapter provider is
 * scoped, not on this class.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkModel_Factory implements Factory<BookmarkModel> {
  private final Provider<BookmarksDBAdapter> bookmarksAdapterProvider;

  private final Provider<RecentPageModel> recentPageModelProvider;

  public BookmarkModel_Factory(
      Provider<BookmarksDBAdapter> bookmarksAdapterProvider,
      Provider<RecentPageModel> recentPageModelProvider) {
    this.bookmarksAdapterProvider = bookmarksAdapterProvider;
    this.recentPageModelProvider = recentPageModelProvider;
  }

  @Override public BookmarkModel get() {
    return new BookmarkModel(bookmarksAdapterProvider.get(), recentPageModelProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without resolving either of them yet.
   */
  public static Factory<BookmarkModel> create(
      Provider<BookmarksDBAdapter> bookmarksAdapterProvider,
      Provider<RecentPageModel> recentPageModelProvider) {
    return new BookmarkModel_Factory(bookmarksAdapterProvider, recentPageModelProvider);
  }
}
