/*
 * Shows a single Quran page as an image. The page number from the arguments builds a one-page
 * component, whose presenters are injected here. Translation is never used, so the page presenter
 * is always the one bound.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.*;

import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import javax.inject.Inject;

public class QuranPageFragment extends PagesFragment {
	@Inject QuranSettings quranSettings;
	@Inject QuranPagePresenter quranPagePresenter;
	@Inject AyahTrackerPresenter ayahTrackerPresenter;
	@Inject AyahSelectedListener ayahSelectedListener;

	public static QuranPageFragment newInstance(int page) {
		return withPage(new QuranPageFragment(), page);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The component must be built before onCreateView, which reads the injected fields.
		buildComponent(context, getPage()).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Night mode is read once per view creation.
		return createPageViews(false, ayahTrackerPresenter, ayahSelectedListener,
				quranSettings.isNightMode(), getPage());
	}

	@Override
	Presenter<? super PagesFragment> getPresenter() {
		return quranPagePresenter;
	}
}
