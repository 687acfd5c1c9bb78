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

/** Shows the pages of one page component side by side, as images or as translated verses. */
abstract class PagesFragment extends Fragment implements QuranPagePresenter.PageScreen,
		TranslationPresenter.TranslationScreen, AyahTrackerPresenter.AyahTrackerItem {
	private final SparseArray<View> pageViews = new SparseArray<>();
	private final SparseArray<List<Verse>> pageVerses = new SparseArray<>();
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
				verseList.setOnItemLongClickListener((parent, view, position, id) -> {
					List<Verse> verses = pageVerses.get(page, Collections.emptyList());
					if (position < verses.size()) {
						ayahTrackerPresenter.selectAyah(verses.get(position).sura, verses.get(position).ayah);
					}
					return position < verses.size();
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
			List<Verse> verses = pageVerses.get(pageViews.keyAt(i), Collections.emptyList());
			if (pageView instanceof HighlightingImageView) {
				((HighlightingImageView) pageView).highlightAyah(sura, ayah);
			}
			for (int position = 0; position < verses.size(); position++) {
				Verse verse = verses.get(position);
				((ListView) pageView).setItemChecked(position, verse.sura == sura && verse.ayah == ayah);
			}
		}
	}

	@Override
	public void setPageData(int page, Bitmap bitmap, List<AyahBounds> bounds, Set<Integer> bookmarkedAyahs) {
		((HighlightingImageView) pageViews.get(page)).setPageData(bitmap, bounds, bookmarkedAyahs);
	}

	@Override
	public void setVerses(int page, List<Verse> verses) {
		List<String> rows = new ArrayList<>();
		for (Verse verse : verses) {
			rows.add(getString(R.string.verse, verse.sura, verse.ayah, verse.text));
		}
		pageVerses.put(page, verses);
		((ListView) pageViews.get(page)).setAdapter(
				new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, rows));
	}

	@Override
	public void showNoTranslation() {
		for (int i = 0; i < pageViews.size(); i++) {
			((ListView) pageViews.valueAt(i)).setAdapter(new ArrayAdapter<>(getContext(),
					android.R.layout.simple_list_item_1, new String[]{getString(R.string.no_translation)}));
		}
	}
}
