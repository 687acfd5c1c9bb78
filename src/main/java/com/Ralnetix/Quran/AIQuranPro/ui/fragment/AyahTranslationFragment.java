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

public class AyahTranslationFragment extends Fragment {
  private static final String SURA = "sura";
  private static final String AYAH = "ayah";

  @Inject QuranSettings quranSettings;
  @Inject InlineTranslationPresenter translationPresenter;

  private TextView translationView;

  public static AyahTranslationFragment newInstance(int sura, int ayah) {
    AyahTranslationFragment fragment = new AyahTranslationFragment();
    Bundle args = new Bundle();
    args.putInt(SURA, sura);
    args.putInt(AYAH, ayah);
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
    translationView = new TextView(getContext());
    int padding = getResources().getDimensionPixelSize(R.dimen.verse_padding);
    translationView.setPadding(padding, padding, padding, padding);
    return translationView;
  }

  @Override
  public void onStart() {
    super.onStart();
    translationPresenter.bind(this);
  }

  @Override
  public void onStop() {
    translationPresenter.unbind(this);
    super.onStop();
  }

  public int getSura() {
    return getArguments().getInt(SURA);
  }

  public int getAyah() {
    return getArguments().getInt(AYAH);
  }

  public void setVerses(List<Verse> verses) {
    if (verses.isEmpty()) {
      showNoTranslation();
    } else {
      Verse verse = verses.get(0);
      translationView.setText(getString(R.string.verse, verse.sura, verse.ayah, verse.text));
    }
  }

  public void showNoTranslation() {
    translationView.setText(getString(R.string.no_ayah_translation, getSura(), getAyah()));
  }
}
