package com.Ralnetix.Quran.AIQuranPro.ui.helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;

import java.util.List;

public class TranslationListView extends ScrollView implements AyahTrackerPresenter.AyahTrackerItem {
  private final AyahTrackerPresenter ayahTrackerPresenter;
  private final LinearLayout verseList;

  public TranslationListView(Context context, AyahTrackerPresenter ayahTrackerPresenter) {
    super(context);
    this.ayahTrackerPresenter = ayahTrackerPresenter;
    verseList = new LinearLayout(context);
    verseList.setOrientation(LinearLayout.VERTICAL);
    addView(verseList);
  }

  public void setVerses(List<Verse> verses) {
    verseList.removeAllViews();
    for (Verse verse : verses) {
      TextView verseView = addText(getContext().getString(R.string.verse, verse.sura, verse.ayah, verse.text));
      verseView.setTag(AyahBounds.key(verse.sura, verse.ayah));
      verseView.setOnLongClickListener(v -> {
        ayahTrackerPresenter.selectAyah(verse.sura, verse.ayah);
        return true;
      });
    }
  }

  public void showMessage(int messageId) {
    verseList.removeAllViews();
    addText(getContext().getString(messageId));
  }

  private TextView addText(String text) {
    TextView textView = new TextView(getContext());
    int padding = getResources().getDimensionPixelSize(R.dimen.verse_padding);
    textView.setPadding(padding, padding, padding, padding);
    textView.setText(text);
    verseList.addView(textView);
    return textView;
  }

  @Override
  public void highlightAyah(int sura, int ayah) {
    Integer key = AyahBounds.key(sura, ayah);
    for (int i = 0; i < verseList.getChildCount(); i++) {
      View child = verseList.getChildAt(i);
      child.setBackgroundColor(key.equals(child.getTag())
          ? getResources().getColor(R.color.selection_highlight, null) : Color.TRANSPARENT);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    ayahTrackerPresenter.bind(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    ayahTrackerPresenter.unbind(this);
    super.onDetachedFromWindow();
  }
}
