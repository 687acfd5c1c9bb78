/*
 * Factory that creates a new bookmark presenter on every get(), reading the context, bookmark
 * model, settings and Arabic text lookup from their providers at that moment; it keeps no instance
 * itself.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.model.translation.ArabicDatabaseUtils;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkPresenter_Factory {

	public static Factory<BookmarkPresenter> create(
			Provider<Context> appContextProvider,
			Provider<BookmarkModel> bookmarkModelProvider,
			Provider<QuranSettings> quranSettingsProvider,
			Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider) {
		return () -> new BookmarkPresenter(appContextProvider.get(), bookmarkModelProvider.get(), quranSettingsProvider.get(), arabicDatabaseUtilsProvider.get());
	}
}
