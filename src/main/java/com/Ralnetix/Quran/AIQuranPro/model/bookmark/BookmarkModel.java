/*
 * Reads and writes bookmarks, tags and their links in bookmarks.db through BookmarksDBAdapter. A
 * bookmark is identified by sura, ayah and page, with null sura and ayah for a whole page. Every
 * write path except getOrAddBookmark ends with one synchronous call to each listener. The class
 * also assembles BookmarkData for export and merges imported data, using RecentPageModel for
 * recent pages.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import android.database.Cursor;

import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.*;

@Singleton
public class BookmarkModel {
	private static final String[] BOOKMARK_COLUMNS = {"sura", "ayah", "page", "added_date"};
	private static final String[] BOOKMARK_TAG_COLUMNS = {"bookmark_id", "tag_id"};

	private final BookmarksDBAdapter bookmarksDBAdapter;
	private final RecentPageModel recentPageModel;
	/**
	 * Copy-on-write lets listeners be added or removed while notifyChanged iterates; listeners run
	 * on the writing thread.
	 */
	private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

	@Inject
	public BookmarkModel(BookmarksDBAdapter bookmarksDBAdapter, RecentPageModel recentPageModel) {
		this.bookmarksDBAdapter = bookmarksDBAdapter;
		this.recentPageModel = recentPageModel;
	}

	public void addListener(Runnable listener) {
		listeners.add(listener);
	}

	public void removeListener(Runnable listener) {
		listeners.remove(listener);
	}

	private void notifyChanged() {
		for (Runnable listener : listeners) {
			listener.run();
		}
	}

	public long getBookmarkId(Integer sura, Integer ayah, int page) {
		// A null sura or ayah is passed as 0 and matched through IFNULL, so a page-5 bookmark
		// queries (0, 0, 5). CAST is needed because the arguments arrive as text and an IFNULL
		// result has no affinity. page is compared with its column, where affinity converts the
		// text.
		try (Cursor cursor = bookmarksDBAdapter.query("SELECT id FROM bookmarks WHERE IFNULL(sura, 0) = CAST(? AS INTEGER)"
				+ " AND IFNULL(ayah, 0) = CAST(? AS INTEGER) AND page = ?", sura == null ? 0 : sura, ayah == null ? 0 : ayah, page)) {
			return cursor.moveToFirst() ? cursor.getLong(0) : -1;
		}
	}

	public boolean isBookmarked(Integer sura, Integer ayah, int page) {
		return getBookmarkId(sura, ayah, page) >= 0;
	}

	/**
	 * Returns true when a bookmark was added. removeBookmarks already notifies, so only the add
	 * branch calls notifyChanged.
	 */
	public boolean toggleBookmark(Integer sura, Integer ayah, int page) {
		long id = getBookmarkId(sura, ayah, page);
		if (id >= 0) {
			removeBookmarks(new long[]{id});
		} else {
			getOrAddBookmark(sura, ayah, page);
			notifyChanged();
		}
		return id < 0;
	}

	/**
	 * Does not notify listeners; the id is -1 if the insert fails.
	 */
	public long getOrAddBookmark(Integer sura, Integer ayah, int page) {
		long id = getBookmarkId(sura, ayah, page);
		return id >= 0 ? id : bookmarksDBAdapter.insert(
				"bookmarks", BOOKMARK_COLUMNS, sura, ayah, page, System.currentTimeMillis());
	}

	public List<Bookmark> getBookmarks(int sortOrder) {
		// GROUP BY id folds the join rows into one per bookmark. Location order puts a page
		// bookmark, with its NULL sura, ahead of ayah bookmarks on the same page. Date order is
		// newest first, with id breaking ties.
		return queryBookmarks("GROUP BY id ORDER BY " + (sortOrder == BookmarksDBAdapter.SORT_LOCATION
				? "page, sura, ayah" : "added_date DESC, id DESC"));
	}

	public List<Bookmark> getBookmarkedAyahsOnPage(int page) {
		return queryBookmarks("WHERE page = ? AND sura IS NOT NULL GROUP BY id", page);
	}

	private List<Bookmark> queryBookmarks(String clause, Object... args) {
		List<Bookmark> bookmarks = new ArrayList<>();
		// clause follows the LEFT JOIN and must group by id so that group_concat collects tags per
		// bookmark.
		try (Cursor cursor = bookmarksDBAdapter.query("SELECT id, sura, ayah, page, added_date,"
				+ " group_concat(tag_id) FROM bookmarks LEFT JOIN bookmark_tag ON id = bookmark_id " + clause, args)) {
			while (cursor.moveToNext()) {
				List<Long> tags = new ArrayList<>();
				// group_concat text such as 3,7 gives tags [3, 7]. Without links, the column is
				// NULL and the list stays empty.
				for (String tag : cursor.isNull(5) ? new String[0] : cursor.getString(5).split(",")) {
					tags.add(Long.valueOf(tag));
				}
				bookmarks.add(new Bookmark(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getInt(1),
						cursor.isNull(2) ? null : cursor.getInt(2), cursor.getInt(3), cursor.getLong(4), tags));
			}
		}
		return bookmarks;
	}

	public List<Tag> getTags() {
		List<Tag> tags = new ArrayList<>();
		try (Cursor cursor = bookmarksDBAdapter.query("SELECT id, name FROM tags ORDER BY name")) {
			while (cursor.moveToNext()) {
				tags.add(new Tag(cursor.getLong(0), cursor.getString(1)));
			}
		}
		return tags;
	}

	public long addTag(String name) {
		// Tag names are not unique, so this always inserts a new row.
		long id = bookmarksDBAdapter.insert("tags", new String[]{"name"}, name);
		notifyChanged();
		return id;
	}

	/**
	 * Replaces rather than merges: an empty collection clears the tags. Listeners are notified
	 * once at the end.
	 */
	public void updateBookmarkTags(long[] bookmarkIds, Collection<Long> tagIds) {
		for (long bookmarkId : bookmarkIds) {
			bookmarksDBAdapter.delete("bookmark_tag", "bookmark_id", bookmarkId);
			for (Long tagId : tagIds) {
				bookmarksDBAdapter.insert("bookmark_tag", BOOKMARK_TAG_COLUMNS, bookmarkId, tagId);
			}
		}
		notifyChanged();
	}

	public void removeBookmarks(long[] bookmarkIds) {
		for (long id : bookmarkIds) {
			// Links are removed first so that no bookmark_tag row points at a deleted id; the tags
			// themselves remain.
			bookmarksDBAdapter.delete("bookmark_tag", "bookmark_id", id);
			bookmarksDBAdapter.delete("bookmarks", "id", id);
		}
		notifyChanged();
	}

	public BookmarkData getBookmarkData() {
		return new BookmarkData(getTags(), getBookmarks(BookmarksDBAdapter.SORT_DATE_ADDED),
				recentPageModel.getRecentPages());
	}

	public void importBookmarks(BookmarkData data) {
		// Each tag becomes a new row even if the name already exists. The map sends file ids to
		// the new ids so that links point at these rows.
		Map<Long, Long> tagIds = new HashMap<>();
		for (Tag tag : data.tags) {
			tagIds.put(tag.id, bookmarksDBAdapter.insert("tags", new String[]{"name"}, tag.name));
		}
		for (Bookmark bookmark : data.bookmarks) {
			// There is no lookup first, so a bookmark that already exists is stored again as a
			// separate row.
			long id = bookmarksDBAdapter.insert("bookmarks", BOOKMARK_COLUMNS,
					bookmark.sura, bookmark.ayah, bookmark.page, bookmark.timestamp);
			for (Long tag : bookmark.tags) {
				bookmarksDBAdapter.insert("bookmark_tag", BOOKMARK_TAG_COLUMNS, id, tagIds.get(tag));
			}
		}
		for (RecentPage page : data.recentPages) {
			// last_pages is keyed by page, so an imported page replaces the local time for that
			// page.
			recentPageModel.addRecentPage(page);
		}
		notifyChanged();
	}
}
