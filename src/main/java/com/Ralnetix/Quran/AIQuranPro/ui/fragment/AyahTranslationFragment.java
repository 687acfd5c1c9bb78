/*
 * Shows the translation of one ayah in a single text view inside PagerActivity's translation pane.
 * The sura and ayah are stored in the arguments, the presenter is injected from the host's
 * component and bound in onStart, and the presenter then calls setVerses or showNoTranslation.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.TextView;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.Verse;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.InlineTranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.List;

import javax.inject.Inject;

/**
 * Must be attached to a PagerActivity, because onAttach casts its context to that type.
 */
public class AyahTranslationFragment extends Fragment {
	@Inject QuranSettings quranSettings;
	@Inject InlineTranslationPresenter translationPresenter;

	private TextView translationView;

	public static AyahTranslationFragment newInstance(int sura, int ayah) {
		AyahTranslationFragment fragment = new AyahTranslationFragment();
		Bundle args = new Bundle();
		// Stored as a pair, {sura, ayah}, and read back by getAyah at indexes 0 and 1.
		args.putIntArray("ayah", new int[]{sura, ayah});
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		((PagerActivity) context).getPagerActivityComponent().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		translationView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, container, false);
		return translationView;
	}

	@Override
	public void onStart() {
		super.onStart();
		translationPresenter.bind(this);
	}

	public int[] getAyah() {
		return getArguments().getIntArray("ayah");
	}

	public void setVerses(List<Verse> verses) {
		if (verses.isEmpty()) {
			showNoTranslation();
		} else {
			// Only the first verse is shown, even if more are given.
			translationView.setText(verses.get(0).toString());
		}
	}

	public void showNoTranslation() {
		// Used both for an empty result and when the presenter calls it directly.
		translationView.setText(getString(R.string.no_ayah_translation, getAyah()[0], getAyah()[1]));
	}
}
