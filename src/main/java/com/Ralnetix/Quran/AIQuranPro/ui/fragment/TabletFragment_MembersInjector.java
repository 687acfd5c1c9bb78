/*
 * Static setters that write a TabletFragment's dependencies straight into its fields, one field
 * per call, with no null checks and no required call order. Settings, the ayah tracker and the
 * selection listener arrive as ready instances. The page and translation presenters arrive as
 * dagger Lazy handles instead.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.Lazy;

public final class TabletFragment_MembersInjector {

	public static void injectQuranSettings(TabletFragment instance, QuranSettings quranSettings) {
		instance.quranSettings = quranSettings;
	}

	public static void injectAyahTrackerPresenter(TabletFragment instance, AyahTrackerPresenter ayahTrackerPresenter) {
		instance.ayahTrackerPresenter = ayahTrackerPresenter;
	}

	/**
	 * The handle is stored unresolved, so the QuranPagePresenter is only built when the fragment
	 * first calls get(). Dagger's Lazy then returns that same instance on every later call.
	 */
	public static void injectQuranPagePresenter(TabletFragment instance, Lazy<QuranPagePresenter> quranPagePresenter) {
		instance.quranPagePresenter = quranPagePresenter;
	}

	public static void injectTranslationPresenter(TabletFragment instance, Lazy<TranslationPresenter> translationPresenter) {
		instance.translationPresenter = translationPresenter;
	}

	public static void injectAyahSelectedListener(TabletFragment instance, AyahSelectedListener ayahSelectedListener) {
		instance.ayahSelectedListener = ayahSelectedListener;
	}
}
