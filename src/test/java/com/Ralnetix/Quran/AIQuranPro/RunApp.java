package com.Ralnetix.Quran.AIQuranPro;

import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.*;
import org.junit.Test;

/** Starts the app as Android would and prints what its screens show; run it with the stubs/ host up. */
public class RunApp extends TestData {

	@Test
	public void run() throws Exception {
		var main = setupActivity(QuranActivity.class);
		var pages = find(main, ListView.class);
		System.out.println("QuranActivity: " + pages.getCount() + " rows, first: " + pages.getItemAtPosition(0));
		shadowOf(pages).performItemClick(0);
		var pager = buildActivity(PagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		for (Intent i; (i = shadowOf(pager).getNextStartedService()) != null; ) {
			buildService(QuranDownloadService.class, i).create().startCommand(0, 1);
		}
		var page = find(pager, ImageView.class);
		waitFor(() -> page.getDrawable() != null);
		System.out.println("PagerActivity: page 1, image " + page.getDrawable().getIntrinsicWidth() + "x"
				+ page.getDrawable().getIntrinsicHeight());
	}
}
