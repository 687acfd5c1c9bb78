package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.*;
import android.widget.LinearLayout;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.component.fragment.QuranPageComponent;
import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.*;

import java.util.*;

/** Shows the pages of one page component side by side, as images or as translations. */
abstract class PagesFragment extends Fragment
    implements QuranPagePresenter.PageScreen, TranslationPresenter.TranslationScreen {
  private final SparseArray<View> pageViews = new SparseArray<>();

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
    LinearLayout layout = new LinearLayout(getContext());
    for (int page : pages) {
      View pageView = translation
          ? new TranslationListView(getContext(), ayahTrackerPresenter)
          : new HighlightingImageView(getContext(), page, ayahTrackerPresenter, ayahSelectedListener, nightMode);
      layout.addView(pageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
      pageViews.put(page, pageView);
    }
    return layout;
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
