package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Ralnetix.Quran.AIQuranPro.dao.AyahBounds;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.HighlightingImageView;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class QuranPageFragment extends Fragment implements QuranPagePresenter.PageScreen {
  private static final String PAGE_NUMBER_EXTRA = "pageNumber";

  @Inject QuranSettings quranSettings;
  @Inject QuranPagePresenter quranPagePresenter;
  @Inject AyahTrackerPresenter ayahTrackerPresenter;
  @Inject AyahSelectedListener ayahSelectedListener;

  private HighlightingImageView imageView;

  public static QuranPageFragment newInstance(int page) {
    QuranPageFragment fragment = new QuranPageFragment();
    Bundle args = new Bundle();
    args.putInt(PAGE_NUMBER_EXTRA, page);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((PagerActivity) context).getPagerActivityComponent()
        .quranPageComponentBuilder()
        .withQuranPageModule(new QuranPageModule(getArguments().getInt(PAGE_NUMBER_EXTRA)))
        .build()
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    imageView = new HighlightingImageView(getContext(), getArguments().getInt(PAGE_NUMBER_EXTRA),
        ayahTrackerPresenter, ayahSelectedListener, quranSettings.isNightMode());
    return imageView;
  }

  @Override
  public void onStart() {
    super.onStart();
    quranPagePresenter.bind(this);
  }

  @Override
  public void onStop() {
    quranPagePresenter.unbind(this);
    super.onStop();
  }

  @Override
  public void setPageData(int page, Bitmap bitmap, List<AyahBounds> bounds, Set<Integer> bookmarkedAyahs) {
    imageView.setPageData(bitmap, bounds, bookmarkedAyahs);
  }
}
