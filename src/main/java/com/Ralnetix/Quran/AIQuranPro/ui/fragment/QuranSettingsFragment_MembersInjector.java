/*
 * Dagger members injector that sets a QuranSettingsFragment's BookmarkImportExportModel field from
 * a provider held since construction, asking it for a value on every injectMembers call.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkImportExportModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranSettingsFragment_MembersInjector
    implements MembersInjector<QuranSettingsFragment> {
  private final Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider;

  public QuranSettingsFragment_MembersInjector(
      Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider) {
    this.bookmarkImportExportModelProvider = bookmarkImportExportModelProvider;
  }

  public static MembersInjector<QuranSettingsFragment> create(
      Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider) {
    return new QuranSettingsFragment_MembersInjector(bookmarkImportExportModelProvider);
  }

  /**
   * Each injection makes one provider call; whether repeated injection yields the same model
   * depends on the provider.
   */
  @Override
  public void injectMembers(QuranSettingsFragment instance) {
    injectBookmarkImportExportModel(instance, bookmarkImportExportModelProvider.get());
  }

  /**
   * The field is assigned directly, so it cannot be private; null is stored as given.
   */
  public static void injectBookmarkImportExportModel(
      QuranSettingsFragment instance,
      BookmarkImportExportModel bookmarkImportExportModel) {
    instance.bookmarkImportExportModel = bookmarkImportExportModel;
  }
}
