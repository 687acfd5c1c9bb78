/*
 * Builds BookmarkImportExportModel objects for Dagger from three providers: an app Context, a
 * BookmarkJsonModel and a BookmarkModel. The providers are kept from construction. Each get()
 * pulls one value from every provider, in that fixed order, so any caching or scoping of those
 * dependencies lives in the providers, not in this factory.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkImportExportModel_Factory
    implements Factory<BookmarkImportExportModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<BookmarkJsonModel> modelProvider;

  private final Provider<BookmarkModel> bookmarkModelProvider;

  public BookmarkImportExportModel_Factory(
      Provider<Context> appContextProvider,
      Provider<BookmarkJsonModel> modelProvider,
      Provider<BookmarkModel> bookmarkModelProvider) {
    this.appContextProvider = appContextProvider;
    this.modelProvider = modelProvider;
    this.bookmarkModelProvider = bookmarkModelProvider;
  }

  /**
   * Creates a new model on every call. Whether the three dependencies are shared between calls
   * depends only on what the providers return.
   */
  @Override public BookmarkImportExportModel get() {
    return new BookmarkImportExportModel(appContextProvider.get(), modelProvider.get(), bookmarkModelProvider.get());
  }

  /**
   * Returns a fresh factory for each call, wrapping the given providers without calling them yet.
   */
  public static Factory<BookmarkImportExportModel> create(
      Provider<Context> appContextProvider,
      Provider<BookmarkJsonModel> modelProvider,
      Provider<BookmarkModel> bookmarkModelProvider) {
    return new BookmarkImportExportModel_Factory(appContextProvider, modelProvider, bookmarkModelProvider);
  }

  /**
   * Builds the model straight from values the caller already holds, with no providers involved.
   */
  public static BookmarkImportExportModel newBookmarkImportExportModel(
      Context appContext, BookmarkJsonModel model, BookmarkModel bookmarkModel) {
    return new BookmarkImportExportModel(appContext, model, bookmarkModel);
  }
}
