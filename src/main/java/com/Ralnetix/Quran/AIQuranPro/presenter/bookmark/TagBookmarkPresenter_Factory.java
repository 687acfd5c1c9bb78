/*
 * Builds TagBookmarkPresenter objects around a BookmarkModel taken from a provider kept since
 * construction. Each get() yields a new presenter. Whether presenters share one BookmarkModel
 * depends on the provider.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagBookmarkPresenter_Factory implements Factory<TagBookmarkPresenter> {
  private final Provider<BookmarkModel> bookmarkModelProvider;

  public TagBookmarkPresenter_Factory(Provider<BookmarkModel> bookmarkModelProvider) {
    this.bookmarkModelProvider = bookmarkModelProvider;
  }

  @Override
  public TagBookmarkPresenter get() {
    return new TagBookmarkPresenter(bookmarkModelProvider.get());
  }

  public static Factory<TagBookmarkPresenter> create(Provider<BookmarkModel> bookmarkModelProvider) {
    return new TagBookmarkPresenter_Factory(bookmarkModelProvider);
  }

  public static TagBookmarkPresenter newTagBookmarkPresenter(BookmarkModel bookmarkModel) {
    // Direct construction from an existing BookmarkModel, without a provider.
    return new TagBookmarkPresenter(bookmarkModel);
  }
}
