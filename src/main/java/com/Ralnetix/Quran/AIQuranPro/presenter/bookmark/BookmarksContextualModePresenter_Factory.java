/*
 * Supplies BookmarksContextualModePresenter objects, which take no constructor arguments, through
 * one shared factory instance.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import dagger.internal.Factory;

public final class BookmarksContextualModePresenter_Factory
    implements Factory<BookmarksContextualModePresenter> {
  private static final BookmarksContextualModePresenter_Factory INSTANCE =
      new BookmarksContextualModePresenter_Factory();

  @Override
  public BookmarksContextualModePresenter get() {
    // Each call creates a separate presenter, so callers of this factory share nothing.
    return new BookmarksContextualModePresenter();
  }

  public static Factory<BookmarksContextualModePresenter> create() {
    return INSTANCE;
  }

  public static BookmarksContextualModePresenter newBookmarksContextualModePresenter() {
    return new BookmarksContextualModePresenter();
  }
}
