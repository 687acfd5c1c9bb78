/*
 * Common base for fragments that show one or more Quran pages side by side, as images or as
 * translation verse lists. A subclass stores its page in the arguments, builds a page component
 * from PagerActivity's component, and creates its views through createPageViews. It then supplies
 * a presenter that fills those views through setPageData, setVerses or showNoTranslation. Views
 * are kept by page number so presenter callbacks can find them. An ayah tracker presenter shared
 * by all the views handles selection and highlighting.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.*;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.component.fragment.QuranPageComponent;
import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.*;

import java.util.*;

abstract class PagesFragment extends Fragment implements QuranPagePresenter.PageScreen,
		TranslationPresenter.TranslationScreen, AyahTrackerPresenter.AyahTrackerItem {
	/**
	 * Keyed by page number; filled in createPageViews and read by every presenter callback.
	 */
	private final SparseArray<View> pageViews = new SparseArray<>();
	/**
	 * Set in createPageViews, so onStart depends on onCreateView having already run.
	 */
	private AyahTrackerPresenter ayahTrackerPresenter;

	static <T extends Fragment> T withPage(T fragment, int page) {
		Bundle args = new Bundle();
		args.putInt("page", page);
		fragment.setArguments(args);
		return fragment;
	}

	int getPage() {
		return getArguments().getInt("page");
	}

	/**
	 * The host must be a PagerActivity; the pages given here define what the page module serves.
	 */
	QuranPageComponent buildComponent(Context context, Integer... pages) {
		return ((PagerActivity) context).getPagerActivityComponent()
				.quranPageComponentBuilder()
				.withQuranPageModule(new QuranPageModule(pages))
				.build();
	}

	View createPageViews(boolean translation, AyahTrackerPresenter ayahTrackerPresenter,
			AyahSelectedListener ayahSelectedListener, boolean nightMode, int... pages) {
		this.ayahTrackerPresenter = ayahTrackerPresenter;
		LinearLayout layout = new LinearLayout(getContext());
		for (int page : pages) {
			View pageView;
			if (translation) {
				ListView verseList = new ListView(getContext());
				verseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				// Only Verse rows select an ayah; the return value consumes the long press just
				// for them.
				verseList.setOnItemLongClickListener((parent, view, position, id) -> {
					Object item = parent.getItemAtPosition(position);
					if (item instanceof Verse) {
						ayahTrackerPresenter.selectAyah(((Verse) item).sura, ((Verse) item).ayah);
					}
					return item instanceof Verse;
				});
				pageView = verseList;
			} else {
				pageView = new HighlightingImageView(
						getContext(), page, ayahTrackerPresenter, ayahSelectedListener, nightMode);
			}
			layout.addView(pageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
			pageViews.put(page, pageView);
		}
		return layout;
	}

	/**
	 * Bound after the ayah tracker in onStart and unbound before it in onStop.
	 */
	abstract Presenter<? super PagesFragment> getPresenter();

	@Override
	public void onStart() {
		super.onStart();
		ayahTrackerPresenter.bind(this);
		getPresenter().bind(this);
	}

	@Override
	public void onStop() {
		getPresenter().unbind(this);
		ayahTrackerPresenter.unbind(this);
		super.onStop();
	}

	@Override
	public void highlightAyah(int sura, int ayah) {
		for (int i = 0; i < pageViews.size(); i++) {
			View pageView = pageViews.valueAt(i);
			// Image pages draw the highlight themselves; list pages check the matching verse row
			// and uncheck all others.
			if (pageView instanceof HighlightingImageView) {
				((HighlightingImageView) pageView).highlightAyah(sura, ayah);
			} else {
				ListView verseList = (ListView) pageView;
				for (int position = 0; position < verseList.getCount(); position++) {
					Object item = verseList.getItemAtPosition(position);
					verseList.setItemChecked(position, item instanceof Verse && ((Verse) item).sura == sura
							&& ((Verse) item).ayah == ayah);
				}
			}
		}
	}

	/**
	 * Used in image mode, since the cast assumes the view for this page is a
	 * HighlightingImageView.
	 */
	@Override
	public void setPageData(int page, Bitmap bitmap, List<AyahBounds> bounds, Set<Integer> bookmarkedAyahs) {
		((HighlightingImageView) pageViews.get(page)).setPageData(bitmap, bounds, bookmarkedAyahs);
	}

	/**
	 * Used in translation mode, since the cast assumes the view for this page is a ListView.
	 */
	@Override
	public void setVerses(int page, List<Verse> verses) {
		((ListView) pageViews.get(page)).setAdapter(
				new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, verses));
	}

	/**
	 * Replaces every page's list with a single message row.
	 */
	@Override
	public void showNoTranslation() {
		for (int i = 0; i < pageViews.size(); i++) {
			((ListView) pageViews.valueAt(i)).setAdapter(new ArrayAdapter<>(getContext(),
					android.R.layout.simple_list_item_1, new String[]{getString(R.string.no_translation)}));
		}
	}
}
