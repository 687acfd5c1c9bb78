/*
 * Factory that creates a new page presenter on every get(), reading the bookmark model,
 * coordinates model, settings, page worker and page array from their providers at that moment.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.quran;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.model.quran.CoordinatesModel;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.QuranPageWorker;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranPagePresenter_Factory {

	public static Factory<QuranPagePresenter> create(
			Provider<BookmarkModel> bookmarkModelProvider,
			Provider<CoordinatesModel> coordinatesModelProvider,
			Provider<QuranSettings> quranSettingsProvider,
			Provider<QuranPageWorker> quranPageWorkerProvider,
			Provider<Integer[]> pagesProvider) {
		return () -> new QuranPagePresenter(bookmarkModelProvider.get(), coordinatesModelProvider.get(), quranSettingsProvider.get(), quranPageWorkerProvider.get(), pagesProvider.get());
	}
}
