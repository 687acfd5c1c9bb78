/*
 * A single Quran page shown in translation mode, built on the shared PagesFragment machinery.
 * onAttach builds a component for this fragment's page and injects settings, the translation
 * presenter and the ayah tracker. onCreateView asks the base class for page views using the
 * night-mode setting. getPresenter hands back the TranslationPresenter so the base class can drive
 * it.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.*;

import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import javax.inject.Inject;

public class TranslationFragment extends PagesFragment {
	@Inject QuranSettings quranSettings;
	@Inject TranslationPresenter presenter;
	@Inject AyahTrackerPresenter ayahTrackerPresenter;

	public static TranslationFragment newInstance(int page) {
		return withPage(new TranslationFragment(), page);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// super.onAttach must run first. The component depends on getPage(), which comes from the
		// page set by withPage in newInstance.
		buildComponent(context, getPage()).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createPageViews(true, ayahTrackerPresenter, null, quranSettings.isNightMode(), getPage());
	}

	@Override
	Presenter<? super PagesFragment> getPresenter() {
		return presenter;
	}
}
