/*
 * Factory that builds a new import presenter on each get(), pulling the context, the import/export
 * model and the bookmark model from their providers at that moment.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.*;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranImportPresenter_Factory {

	public static Factory<QuranImportPresenter> create(
			Provider<Context> appContextProvider,
			Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider,
			Provider<BookmarkModel> bookmarkModelProvider) {
		return () -> new QuranImportPresenter(appContextProvider.get(), bookmarkImportExportModelProvider.get(), bookmarkModelProvider.get());
	}
}
