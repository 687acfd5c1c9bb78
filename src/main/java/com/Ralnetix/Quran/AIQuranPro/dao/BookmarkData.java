/*
 * Snapshot written to and read from the JSON backup. BookmarkJsonModel.fromJson adds to these
 * lists after construction, so the lists must be mutable there.
 */
package com.Ralnetix.Quran.AIQuranPro.dao;

import java.util.List;

public final class BookmarkData {
	public final List<Tag> tags;
	public final List<Bookmark> bookmarks;
	public final List<RecentPage> recentPages;

	public BookmarkData(List<Tag> tags, List<Bookmark> bookmarks, List<RecentPage> recentPages) {
		this.tags = tags;
		this.bookmarks = bookmarks;
		this.recentPages = recentPages;
	}
}
