package com.Ralnetix.Quran.AIQuranPro.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.Ralnetix.Quran.AIQuranPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class QuranActivityTest {

  @Test
  public void listsRecentPageThenAllPagesAndOpensOne() {
    Robolectric.setupActivity(QuranActivity.class).recentPageModel.updateLatestPage(42);
    QuranActivity activity = Robolectric.setupActivity(QuranActivity.class);
    ListView list = activity.findViewById(R.id.pages_list);
    assertEquals(605, list.getAdapter().getCount());
    assertEquals("Page 42\nRecent page", list.getAdapter().getItem(0));
    assertEquals("Page 604", list.getAdapter().getItem(604));
    shadowOf(list).performItemClick(0);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(PagerActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(42, intent.getIntExtra(PagerActivity.EXTRA_PAGE, 0));
  }
}
