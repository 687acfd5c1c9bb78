/*
 * Converts BookmarkData to and from a JSON object with tags, bookmarks and recentPages arrays.
 * Each row is a positional array, so both methods must agree on the column order. Bookmark ids are
 * not written, so every bookmark comes back with id 0.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import com.Ralnetix.Quran.AIQuranPro.dao.*;

import org.json.*;

import java.util.*;

import javax.inject.Inject;

public class BookmarkJsonModel {

	@Inject
	public BookmarkJsonModel() {
	}

	public String toJson(BookmarkData data) throws JSONException {
		JSONArray tags = new JSONArray();
		for (Tag tag : data.tags) {
			// Each tag row is [id, name]; the id is kept so that bookmark rows can refer to it.
			tags.put(new JSONArray().put(tag.id).put(tag.name));
		}
		JSONArray bookmarks = new JSONArray();
		for (Bookmark bookmark : data.bookmarks) {
			// Each bookmark row is [sura, ayah, page, timestamp, [tagIds]]. The Integer sura and
			// ayah go through put(Object), so a page bookmark writes JSON null, e.g. [null, null,
			// 5, 1000, []].
			bookmarks.put(new JSONArray().put(bookmark.sura).put(bookmark.ayah).put(bookmark.page).put(bookmark.timestamp).put(new JSONArray(bookmark.tags)));
		}
		JSONArray recentPages = new JSONArray();
		for (RecentPage page : data.recentPages) {
			recentPages.put(new JSONArray().put(page.page).put(page.timestamp));
		}
		return new JSONObject().put("tags", tags).put("bookmarks", bookmarks).put("recentPages", recentPages).toString();
	}

	public BookmarkData fromJson(String json) throws JSONException {
		JSONObject root = new JSONObject(json);
		BookmarkData data = new BookmarkData(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
		for (JSONArray tag : rows(root, "tags")) {
			data.tags.add(new Tag(tag.getLong(0), tag.getString(1)));
		}
		for (JSONArray bookmark : rows(root, "bookmarks")) {
			List<Long> tagIds = new ArrayList<>();
			for (int i = 0; i < bookmark.getJSONArray(4).length(); i++) {
				tagIds.add(bookmark.getJSONArray(4).getLong(i));
			}
			// isNull restores the null sura and ayah; tag ids stay as in the file, and
			// BookmarkModel.importBookmarks remaps them.
			data.bookmarks.add(new Bookmark(0, bookmark.isNull(0) ? null : bookmark.getInt(0),
					bookmark.isNull(1) ? null : bookmark.getInt(1), bookmark.getInt(2), bookmark.getLong(3), tagIds));
		}
		for (JSONArray page : rows(root, "recentPages")) {
			data.recentPages.add(new RecentPage(page.getInt(0), page.getLong(1)));
		}
		return data;
	}

	/**
	 * A missing key or an element that is not an array throws JSONException, which aborts the
	 * whole parse.
	 */
	private static List<JSONArray> rows(JSONObject root, String name) throws JSONException {
		List<JSONArray> rows = new ArrayList<>();
		JSONArray array = root.getJSONArray(name);
		for (int i = 0; i < array.length(); i++) {
			rows.add(array.getJSONArray(i));
		}
		return rows;
	}
}
