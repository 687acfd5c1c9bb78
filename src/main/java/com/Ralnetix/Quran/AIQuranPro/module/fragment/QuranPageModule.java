/*
 * Holds one page view's page numbers; new QuranPageModule(5, 6) yields the array {5, 6}, which is
 * handed out uncopied.
 */
package com.Ralnetix.Quran.AIQuranPro.module.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class QuranPageModule {
	private final Integer[] pages;

	public QuranPageModule(Integer... pages) {
		this.pages = pages;
	}

	@Provides
	Integer[] providePages() {
		return pages;
	}
}
