/*
 * Shows two consecutive pages side by side for dual-page mode, as images or as translations
 * depending on the setting read when the view is created. Both presenters are wrapped in Lazy, so
 * only the one for the chosen mode is created, when onStart calls getPresenter. A mode change
 * takes effect only when PagerActivity recreates the fragment.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.*;

import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import javax.inject.Inject;

import dagger.Lazy;

public class TabletFragment extends PagesFragment {
	@Inject QuranSettings quranSettings;
	@Inject AyahTrackerPresenter ayahTrackerPresenter;
	@Inject Lazy<QuranPagePresenter> quranPagePresenter;
	@Inject Lazy<TranslationPresenter> translationPresenter;
	@Inject AyahSelectedListener ayahSelectedListener;

	/**
	 * Captured in onCreateView and used by getPresenter, so views and presenter stay in the same
	 * mode even if the setting changes later.
	 */
	private boolean showingTranslation;

	/**
	 * PagerActivity passes an odd firstPage, so the pair is firstPage and firstPage + 1.
	 */
	public static TabletFragment newInstance(int firstPage) {
		return withPage(new TabletFragment(), firstPage);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The component covers both pages, for example 5 and 6 for firstPage 5.
		buildComponent(context, getPage(), getPage() + 1).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		showingTranslation = quranSettings.wasShowingTranslation();
		// the right-hand page comes first in the mushaf
		return createPageViews(showingTranslation, ayahTrackerPresenter, ayahSelectedListener,
				quranSettings.isNightMode(), getPage() + 1, getPage());
	}

	@Override
	Presenter<? super PagesFragment> getPresenter() {
		return showingTranslation ? translationPresenter.get() : quranPagePresenter.get();
	}
}
