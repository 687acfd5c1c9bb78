/*
 * Runs the app end to end under Robolectric and prints what it shows. It opens the main list and
 * prints its row count and first row. It then opens the pager at page 1 and runs each download
 * service the pager started. Finally it waits for the page image and prints its size.
 */
package com.Ralnetix.Quran.AIQuranPro;

import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.*;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.HighlightingImageView;
import org.junit.Test;

// Starts the app as Android would and prints what it shows; run it with stubs/quran_host.py up.
public class RunApp extends TestData {

	@Test
	public void run() throws Exception {
		// setupActivity takes the activity through create, start and resume, so the list is
		// already filled when it is searched.
		var pages = find(setupActivity(QuranActivity.class), ListView.class);
		System.out.println("QuranActivity: " + pages.getCount() + " rows, first: " + pages.getItemAtPosition(0));
		var pager = buildActivity(PagerActivity.class, new Intent().putExtra(PagerActivity.EXTRA_PAGE, 1)).setup().get();
		// Robolectric only records started services, so each one is built and given a start
		// command here to do the download.
		for (Intent i; (i = shadowOf(pager).getNextStartedService()) != null; ) {
			buildService(QuranDownloadService.class, i).create().startCommand(0, 1);
		}
		// The page loads off the main thread, so the test polls until the image view has a
		// drawable.
		waitFor(() -> find(pager, HighlightingImageView.class).getDrawable() != null);
		var image = find(pager, HighlightingImageView.class).getDrawable();
		System.out.println("PagerActivity: page 1, " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight());
	}
}
