package com.Ralnetix.Quran.AIQuranPro.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.Ralnetix.Quran.AIQuranPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuranActivityTest {

  @Test
  public void listsRecentPageThenAllPagesAndOpensOne() {
    ((GlobalClass) RuntimeEnvironment.getApplication()).getApplicationComponent();
    QuranActivity activity = Robolectric.setupActivity(QuranActivity.class);
    activity.recentPageModel.updateLatestPage(42);
    activity = Robolectric.setupActivity(QuranActivity.class);
    RecyclerView list = activity.findViewById(R.id.pages_list);
    assertEquals(605, list.getAdapter().getItemCount());
    RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
    assertEquals("Page 42", ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
    first.itemView.performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(PagerActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(42, intent.getIntExtra(PagerActivity.EXTRA_PAGE, 0));
  }
}
