package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.AyahBounds;
import com.Ralnetix.Quran.AIQuranPro.dao.Verse;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.HighlightingImageView;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.TranslationListView;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.Lazy;

public class TabletFragment extends Fragment
    implements QuranPagePresenter.PageScreen, TranslationPresenter.TranslationScreen {
  private static final String FIRST_PAGE_EXTRA = "pageNumber";

  @Inject QuranSettings quranSettings;
  @Inject AyahTrackerPresenter ayahTrackerPresenter;
  @Inject Lazy<QuranPagePresenter> quranPagePresenter;
  @Inject Lazy<TranslationPresenter> translationPresenter;
  @Inject AyahSelectedListener ayahSelectedListener;

  private final SparseArray<View> pageViews = new SparseArray<>();
  private boolean showingTranslation;

  public static TabletFragment newInstance(int firstPage) {
    TabletFragment fragment = new TabletFragment();
    Bundle args = new Bundle();
    args.putInt(FIRST_PAGE_EXTRA, firstPage);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    int firstPage = getArguments().getInt(FIRST_PAGE_EXTRA);
    ((PagerActivity) context).getPagerActivityComponent()
        .quranPageComponentBuilder()
        .withQuranPageModule(new QuranPageModule(firstPage, firstPage + 1))
        .build()
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int firstPage = getArguments().getInt(FIRST_PAGE_EXTRA);
    showingTranslation = quranSettings.wasShowingTranslation();
    LinearLayout layout = new LinearLayout(getContext());
    // the right-hand page comes first in the mushaf
    for (int page : new int[]{firstPage + 1, firstPage}) {
      View pageView = showingTranslation
          ? new TranslationListView(getContext(), ayahTrackerPresenter)
          : new HighlightingImageView(getContext(), page, ayahTrackerPresenter,
              ayahSelectedListener, quranSettings.isNightMode());
      layout.addView(pageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
      pageViews.put(page, pageView);
    }
    return layout;
  }

  @Override
  public void onStart() {
    super.onStart();
    if (showingTranslation) {
      translationPresenter.get().bind(this);
    } else {
      quranPagePresenter.get().bind(this);
    }
  }

  @Override
  public void onStop() {
    if (showingTranslation) {
      translationPresenter.get().unbind(this);
    } else {
      quranPagePresenter.get().unbind(this);
    }
    super.onStop();
  }

  @Override
  public void setPageData(int page, Bitmap bitmap, List<AyahBounds> bounds, Set<Integer> bookmarkedAyahs) {
    ((HighlightingImageView) pageViews.get(page)).setPageData(bitmap, bounds, bookmarkedAyahs);
  }

  @Override
  public void setVerses(int page, List<Verse> verses) {
    ((TranslationListView) pageViews.get(page)).setVerses(verses);
  }

  @Override
  public void showNoTranslation() {
    for (int i = 0; i < pageViews.size(); i++) {
      ((TranslationListView) pageViews.valueAt(i)).showMessage(R.string.no_translation);
    }
  }
}
