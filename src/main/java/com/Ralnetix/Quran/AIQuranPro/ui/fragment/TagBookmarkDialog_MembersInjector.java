/*
 * Dagger members injector that assigns a TagBookmarkPresenter to a TagBookmarkDialog's
 * mTagBookmarkPresenter field, reading the held provider once per injectMembers call.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.TagBookmarkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagBookmarkDialog_MembersInjector implements
    MembersInjector<TagBookmarkDialog> {
  private final Provider<TagBookmarkPresenter> mTagBookmarkPresenterProvider;

  public TagBookmarkDialog_MembersInjector(
      Provider<TagBookmarkPresenter> mTagBookmarkPresenterProvider) {
    this.mTagBookmarkPresenterProvider = mTagBookmarkPresenterProvider;
  }

  public static MembersInjector<TagBookmarkDialog> create(
      Provider<TagBookmarkPresenter> mTagBookmarkPresenterProvider) {
    return new TagBookmarkDialog_MembersInjector(mTagBookmarkPresenterProvider);
  }

  @Override
  public void injectMembers(TagBookmarkDialog instance) {
    injectMTagBookmarkPresenter(instance, mTagBookmarkPresenterProvider.get());
  }

  /**
   * The field name, with its m prefix, is carried into the setter name; the value is stored with
   * no null check.
   */
  public static void injectMTagBookmarkPresenter(
      TagBookmarkDialog instance,
      TagBookmarkPresenter mTagBookmarkPresenter) {
    instance.mTagBookmarkPresenter = mTagBookmarkPresenter;
  }
}
