/*
 * Returns a Dagger Factory that builds a new RecentPageModel from the provided adapter each time
 * get() runs.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPageModel_Factory {

	public static Factory<RecentPageModel> create(Provider<BookmarksDBAdapter> bookmarksDBAdapterProvider) {
		return () -> new RecentPageModel(bookmarksDBAdapterProvider.get());
	}
}
