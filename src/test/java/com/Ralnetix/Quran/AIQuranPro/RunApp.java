package com.Ralnetix.Quran.AIQuranPro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.QuranActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app as Android would and prints what its screens show; run with the stubs/ host up. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

  @Test
  public void run() throws Exception {
    QuranActivity main = Robolectric.setupActivity(QuranActivity.class);
    ListView pages = main.findViewById(R.id.pages_list);
    System.out.println("QuranActivity: " + pages.getCount() + " rows, first: " + pages.getItemAtPosition(0));
    shadowOf(pages).performItemClick(0);
    PagerActivity pager = Robolectric.buildActivity(PagerActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      Robolectric.buildIntentService(com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService.class, service)
          .create().startCommand(0, 1);
    }
    TestData.waitFor(() -> TestData.find(pager, ImageView.class).getDrawable() != null);
    ImageView page = TestData.find(pager, ImageView.class);
    System.out.println("PagerActivity: " + pager.getTitle() + ", page image "
        + page.getDrawable().getIntrinsicWidth() + "x" + page.getDrawable().getIntrinsicHeight());
  }
}
