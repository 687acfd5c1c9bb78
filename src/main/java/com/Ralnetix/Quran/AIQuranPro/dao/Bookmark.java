/*
 * Immutable bookmark with its tag ids; a null sura and ayah marks a whole-page bookmark.
 */
package com.Ralnetix.Quran.AIQuranPro.dao;

import java.util.List;

public final class Bookmark {
	/**
	 * This is 0 for bookmarks parsed from JSON, which have no stored row yet.
	 */
	public final long id;
	public final Integer sura;
	public final Integer ayah;
	public final int page;
	public final long timestamp;
	public final List<Long> tags;

	public Bookmark(long id, Integer sura, Integer ayah, int page, long timestamp, List<Long> tags) {
		this.id = id;
		this.sura = sura;
		this.ayah = ayah;
		this.page = page;
		this.timestamp = timestamp;
		this.tags = tags;
	}
}
