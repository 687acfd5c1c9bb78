package com.Ralnetix.Quran.AIQuranPro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app as Android would and prints what its screens show; run it with the stubs/ host up. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

  @Test
  public void run() throws Exception {
    QuranActivity main = Robolectric.setupActivity(QuranActivity.class);
    ListView pages = main.findViewById(R.id.pages_list);
    System.out.println("QuranActivity: " + pages.getCount() + " rows, first: " + pages.getItemAtPosition(0));
    shadowOf(pages).performItemClick(0);
    PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      Robolectric.buildIntentService(QuranDownloadService.class, i).create().startCommand(0, 1);
    }
    ImageView page = (ImageView) ((ViewGroup) pager.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0);
    TestData.waitFor(() -> page.getDrawable() != null);
    System.out.println("PagerActivity at page " + pager.getIntent().getIntExtra(PagerActivity.EXTRA_PAGE, 0)
        + ": image " + page.getDrawable().getIntrinsicWidth() + "x" + page.getDrawable().getIntrinsicHeight());
  }
}
