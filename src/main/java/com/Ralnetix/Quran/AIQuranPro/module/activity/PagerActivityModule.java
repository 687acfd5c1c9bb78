/*
 * Binds the pager activity as the ayah-selection listener and derives the page image width
 * parameter from the screen info.
 */
package com.Ralnetix.Quran.AIQuranPro.module.activity;

import com.Ralnetix.Quran.AIQuranPro.di.ActivityScope;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;
import com.Ralnetix.Quran.AIQuranPro.util.QuranScreenInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class PagerActivityModule {
	private final PagerActivity pagerActivity;

	public PagerActivityModule(PagerActivity pagerActivity) {
		this.pagerActivity = pagerActivity;
	}

	@Provides
	AyahSelectedListener provideAyahSelectedListener() {
		return pagerActivity;
	}

	/**
	 * Activity-scoped, so the choice is made once per component: the tablet parameter in dual-page
	 * mode, otherwise the normal width parameter.
	 */
	@Provides @ActivityScope
	String provideImageWidth(QuranScreenInfo screenInfo) {
		return screenInfo.isDualPageMode(pagerActivity)
				? screenInfo.getTabletWidthParam() : screenInfo.getWidthParam();
	}
}
