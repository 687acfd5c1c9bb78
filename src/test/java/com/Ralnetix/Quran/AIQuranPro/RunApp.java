package com.Ralnetix.Quran.AIQuranPro;

import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.*;
import org.junit.Test;

// Starts the app as Android would and prints what it shows; run it with stubs/quran_host.py up.
public class RunApp extends TestData {

	@Test
	public void run() throws Exception {
		var pages = find(setupActivity(QuranActivity.class), ListView.class);
		System.out.println("QuranActivity: " + pages.getCount() + " rows, first: " + pages.getItemAtPosition(0));
		var pager = buildActivity(PagerActivity.class, new Intent().putExtra(PagerActivity.EXTRA_PAGE, 1)).setup().get();
		for (Intent i; (i = shadowOf(pager).getNextStartedService()) != null; ) {
			buildService(QuranDownloadService.class, i).create().startCommand(0, 1);
		}
		var page = find(pager, ImageView.class);
		waitFor(() -> page.getDrawable() != null);
		System.out.println("PagerActivity, page 1: " + page.getDrawable().getIntrinsicWidth() + "x"
				+ page.getDrawable().getIntrinsicHeight() + " image");
	}
}
