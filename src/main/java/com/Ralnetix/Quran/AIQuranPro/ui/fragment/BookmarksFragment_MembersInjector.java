/*
 * Dagger members injector that gives a BookmarksFragment its BookmarkPresenter and
 * BookmarksContextualModePresenter. The two providers are stored at construction and read only
 * inside injectMembers, which takes one value from each and passes it to the matching static
 * setter.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarkPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarksContextualModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<BookmarkPresenter> bookmarkPresenterProvider;

  private final Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider;

  public BookmarksFragment_MembersInjector(Provider<BookmarkPresenter> bookmarkPresenterProvider,
      Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider) {
    this.bookmarkPresenterProvider = bookmarkPresenterProvider;
    this.bookmarksContextualModePresenterProvider = bookmarksContextualModePresenterProvider;
  }

  /**
   * Same argument order as the constructor; swapping the two providers will not compile because
   * their generic types differ.
   */
  public static MembersInjector<BookmarksFragment> create(
      Provider<BookmarkPresenter> bookmarkPresenterProvider,
      Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider) {
    return new BookmarksFragment_MembersInjector(
        bookmarkPresenterProvider, bookmarksContextualModePresenterProvider);
  }

  /**
   * Sets bookmarkPresenter before bookmarksContextualModePresenter. The providers are asked again
   * on each call, so whether a repeated injection gets the same instances depends on the
   * providers.
   */
  @Override
  public void injectMembers(BookmarksFragment instance) {
    injectBookmarkPresenter(instance, bookmarkPresenterProvider.get());
    injectBookmarksContextualModePresenter(instance, bookmarksContextualModePresenterProvider.get());
  }

  public static void injectBookmarkPresenter(
      BookmarksFragment instance, BookmarkPresenter bookmarkPresenter) {
    instance.bookmarkPresenter = bookmarkPresenter;
  }

  /**
   * Stores the value without a null check.
   */
  public static void injectBookmarksContextualModePresenter(
      BookmarksFragment instance,
      BookmarksContextualModePresenter bookmarksContextualModePresenter) {
    instance.bookmarksContextualModePresenter = bookmarksContextualModePresenter;
  }
}
