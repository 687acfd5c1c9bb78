package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.Verse;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.TranslationListView;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.List;

import javax.inject.Inject;

public class TranslationFragment extends Fragment implements TranslationPresenter.TranslationScreen {
  private static final String PAGE_NUMBER_EXTRA = "pageNumber";

  @Inject QuranSettings quranSettings;
  @Inject TranslationPresenter presenter;
  @Inject AyahTrackerPresenter ayahTrackerPresenter;

  private TranslationListView translationView;

  public static TranslationFragment newInstance(int page) {
    TranslationFragment fragment = new TranslationFragment();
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
    translationView = new TranslationListView(getContext(), ayahTrackerPresenter);
    return translationView;
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.bind(this);
  }

  @Override
  public void onStop() {
    presenter.unbind(this);
    super.onStop();
  }

  @Override
  public void setVerses(int page, List<Verse> verses) {
    translationView.setVerses(verses);
  }

  @Override
  public void showNoTranslation() {
    translationView.showMessage(R.string.no_translation);
  }
}
