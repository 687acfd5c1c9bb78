/*
 * Dagger members injector that supplies a QuranAdvancedSettingsFragment with its
 * BookmarkImportExportModel, taken from a provider held since construction each time injectMembers
 * runs.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkImportExportModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranAdvancedSettingsFragment_MembersInjector
    implements MembersInjector<QuranAdvancedSettingsFragment> {
  private final Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider;

  public QuranAdvancedSettingsFragment_MembersInjector(
      Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider) {
    this.bookmarkImportExportModelProvider = bookmarkImportExportModelProvider;
  }

  public static MembersInjector<QuranAdvancedSettingsFragment> create(
      Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider) {
    return new QuranAdvancedSettingsFragment_MembersInjector(bookmarkImportExportModelProvider);
  }

  /**
   * One provider call per injection, so injecting twice may give the fragment a different model,
   * depending on the provider.
   */
  @Override
  public void injectMembers(QuranAdvancedSettingsFragment instance) {
    injectBookmarkImportExportModel(instance, bookmarkImportExportModelProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible in this package; a null
   * value is stored without complaint.
   */
  public static void injectBookmarkImportExportModel(
      QuranAdvancedSettingsFragment instance,
      BookmarkImportExportModel bookmarkImportExportModel) {
    instance.bookmarkImportExportModel = bookmarkImportExportModel;
  }
}
