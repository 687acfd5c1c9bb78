/*
 * Loads what one page view needs. For each page in the scope's array, a background thread fetches
 * the page image, the ayah bounds and, when highlighting is on, the bookmarked ayahs on that page,
 * then posts them to the main thread. Binding loads at once and registers a reload with the
 * bookmark model, so bookmark changes re-run the load.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.quran;

import android.graphics.Bitmap;
import android.os.*;

import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.di.QuranPageScope;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.model.quran.CoordinatesModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.QuranPageWorker;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.*;

import javax.inject.Inject;

@QuranPageScope
public class QuranPagePresenter implements Presenter<QuranPagePresenter.PageScreen> {

	public interface PageScreen {
		void setPageData(int page, Bitmap bitmap, List<AyahBounds> bounds, Set<Integer> bookmarkedAyahs);
	}

	private final BookmarkModel bookmarkModel;
	private final CoordinatesModel coordinatesModel;
	private final QuranSettings quranSettings;
	private final QuranPageWorker quranPageWorker;
	private final Integer[] pages;
	/**
	 * Main-looper handler, so setPageData always runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable reload = this::load;
	private PageScreen screen;

	@Inject
	public QuranPagePresenter(BookmarkModel bookmarkModel, CoordinatesModel coordinatesModel,
			QuranSettings quranSettings, QuranPageWorker quranPageWorker, Integer[] pages) {
		this.bookmarkModel = bookmarkModel;
		this.coordinatesModel = coordinatesModel;
		this.quranSettings = quranSettings;
		this.quranPageWorker = quranPageWorker;
		this.pages = pages;
	}

	private void load() {
		// One thread per page with no ordering between them, so with pages {5, 6} page 6 may
		// arrive first.
		for (int page : pages) {
			new Thread(() -> {
				Bitmap bitmap = quranPageWorker.loadPage(page);
				List<AyahBounds> bounds = coordinatesModel.getPageCoordinates(page);
				Set<Integer> bookmarked = new HashSet<>();
				// When highlighting is off, an empty set is delivered rather than null.
				if (quranSettings.shouldHighlightBookmarks()) {
					for (Bookmark bookmark : bookmarkModel.getBookmarkedAyahsOnPage(page)) {
						bookmarked.add(AyahBounds.key(bookmark.sura, bookmark.ayah));
					}
				}
				handler.post(() -> {
					// Checked on the main thread at delivery, so results that finish after unbind
					// are dropped.
					if (screen != null) {
						screen.setPageData(page, bitmap, bounds, bookmarked);
					}
				});
			}).start();
		}
	}

	@Override
	public void bind(PageScreen view) {
		screen = view;
		bookmarkModel.addListener(reload);
		load();
	}

	@Override
	public void unbind(PageScreen view) {
		screen = null;
		bookmarkModel.removeListener(reload);
	}
}
