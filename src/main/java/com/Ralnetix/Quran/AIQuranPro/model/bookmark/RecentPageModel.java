/*
 * Records and lists recently read pages in last_pages. Because page is the key and inserts
 * replace, each page keeps only its latest time. Every recorded page stays in the table, but
 * getRecentPages reads only the newest three.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import android.database.Cursor;

import com.Ralnetix.Quran.AIQuranPro.dao.RecentPage;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import java.util.*;

import javax.inject.*;

@Singleton
public class RecentPageModel {
	private final BookmarksDBAdapter bookmarksDBAdapter;

	@Inject
	public RecentPageModel(BookmarksDBAdapter bookmarksDBAdapter) {
		this.bookmarksDBAdapter = bookmarksDBAdapter;
	}

	public void updateLatestPage(int page) {
		addRecentPage(new RecentPage(page, System.currentTimeMillis()));
	}

	/**
	 * Package-private so that BookmarkModel can replay imported pages with their original
	 * timestamps.
	 */
	void addRecentPage(RecentPage page) {
		bookmarksDBAdapter.insert("last_pages", new String[]{"page", "added_date"}, page.page, page.timestamp);
	}

	public List<RecentPage> getRecentPages() {
		List<RecentPage> pages = new ArrayList<>();
		try (Cursor cursor = bookmarksDBAdapter.query(
				"SELECT page, added_date FROM last_pages ORDER BY added_date DESC LIMIT 3")) {
			while (cursor.moveToNext()) {
				pages.add(new RecentPage(cursor.getInt(0), cursor.getLong(1)));
			}
		}
		return pages;
	}
}
