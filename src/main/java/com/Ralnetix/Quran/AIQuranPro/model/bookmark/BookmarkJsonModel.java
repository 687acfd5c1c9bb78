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
      tags.put(new JSONObject().put("id", tag.id).put("name", tag.name));
    }
    JSONArray bookmarks = new JSONArray();
    for (Bookmark bookmark : data.bookmarks) {
      bookmarks.put(new JSONObject().put("sura", bookmark.sura).put("ayah", bookmark.ayah)
          .put("page", bookmark.page).put("timestamp", bookmark.timestamp)
          .put("tags", new JSONArray(bookmark.tags)));
    }
    JSONArray recentPages = new JSONArray();
    for (RecentPage page : data.recentPages) {
      recentPages.put(new JSONObject().put("page", page.page).put("timestamp", page.timestamp));
    }
    return new JSONObject().put("tags", tags).put("bookmarks", bookmarks)
        .put("recentPages", recentPages).toString();
  }

  public BookmarkData fromJson(String json) throws JSONException {
    JSONObject root = new JSONObject(json);
    List<Tag> tags = new ArrayList<>();
    JSONArray tagArray = root.getJSONArray("tags");
    for (int i = 0; i < tagArray.length(); i++) {
      JSONObject tag = tagArray.getJSONObject(i);
      tags.add(new Tag(tag.getLong("id"), tag.getString("name")));
    }
    List<Bookmark> bookmarks = new ArrayList<>();
    JSONArray bookmarkArray = root.getJSONArray("bookmarks");
    for (int i = 0; i < bookmarkArray.length(); i++) {
      JSONObject bookmark = bookmarkArray.getJSONObject(i);
      List<Long> tagIds = new ArrayList<>();
      JSONArray tagIdArray = bookmark.getJSONArray("tags");
      for (int j = 0; j < tagIdArray.length(); j++) {
        tagIds.add(tagIdArray.getLong(j));
      }
      bookmarks.add(new Bookmark(0, bookmark.has("sura") ? bookmark.getInt("sura") : null,
          bookmark.has("ayah") ? bookmark.getInt("ayah") : null, bookmark.getInt("page"),
          bookmark.getLong("timestamp"), tagIds));
    }
    List<RecentPage> recentPages = new ArrayList<>();
    JSONArray pageArray = root.getJSONArray("recentPages");
    for (int i = 0; i < pageArray.length(); i++) {
      JSONObject page = pageArray.getJSONObject(i);
      recentPages.add(new RecentPage(page.getInt("page"), page.getLong("timestamp")));
    }
    return new BookmarkData(tags, bookmarks, recentPages);
  }
}
