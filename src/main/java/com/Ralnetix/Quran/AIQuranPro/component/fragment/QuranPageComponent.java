/*
 * Page-scoped Dagger subcomponent reached from PagerActivityComponent. Its Builder takes a
 * QuranPageModule, and each built component injects page fragments while keeping its own
 * page-scoped objects.
 */
package com.Ralnetix.Quran.AIQuranPro.component.fragment;

import com.Ralnetix.Quran.AIQuranPro.di.QuranPageScope;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.*;

import dagger.Subcomponent;

@QuranPageScope
@Subcomponent(modules = QuranPageModule.class)
public interface QuranPageComponent {

	void inject(QuranPageFragment quranPageFragment);

	void inject(TabletFragment tabletFragment);

	void inject(TranslationFragment translationFragment);

	@Subcomponent.Builder
	interface Builder {
		Builder withQuranPageModule(QuranPageModule quranPageModule);

		QuranPageComponent build();
	}
}
