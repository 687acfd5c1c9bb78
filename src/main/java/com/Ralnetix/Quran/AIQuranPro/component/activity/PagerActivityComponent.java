/*
 * Activity-scoped Dagger subcomponent. ApplicationComponent hands out its Builder, which needs a
 * PagerActivityModule before build(). It injects the pager activity and its translation fragment.
 * It also supplies the builder for the page-scoped QuranPageComponent, so each page component can
 * use the activity-scoped objects of this one.
 */
package com.Ralnetix.Quran.AIQuranPro.component.activity;

import com.Ralnetix.Quran.AIQuranPro.component.fragment.QuranPageComponent;
import com.Ralnetix.Quran.AIQuranPro.di.ActivityScope;
import com.Ralnetix.Quran.AIQuranPro.module.activity.PagerActivityModule;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.AyahTranslationFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = PagerActivityModule.class)
public interface PagerActivityComponent {

	QuranPageComponent.Builder quranPageComponentBuilder();

	void inject(PagerActivity pagerActivity);

	void inject(AyahTranslationFragment ayahTranslationFragment);

	@Subcomponent.Builder
	interface Builder {
		Builder withPagerActivityModule(PagerActivityModule pagerActivityModule);

		PagerActivityComponent build();
	}
}
