/*
 * Supplies BookmarkJsonModel objects, which need no dependencies, so one stateless factory
 * instance serves every caller.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import dagger.internal.Factory;

public final class BookmarkJsonModel_Factory implements Factory<BookmarkJsonModel> {
  /**
   * Holds no state, so create() can hand this one instance to all callers.
   */
  private static final BookmarkJsonModel_Factory INSTANCE = new BookmarkJsonModel_Factory();

  @Override
  public BookmarkJsonModel get() {
    // A new object each time; nothing is cached.
    return new BookmarkJsonModel();
  }

  public static Factory<BookmarkJsonModel> create() {
    return INSTANCE;
  }

  public static BookmarkJsonModel newBookmarkJsonModel() {
    return new BookmarkJsonModel();
  }
}
