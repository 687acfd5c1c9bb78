/*
 * Tag id and name; bookmark_tag rows link bookmarks to the id.
 */
package com.Ralnetix.Quran.AIQuranPro.dao;

public final class Tag {
	public final long id;
	public final String name;

	public Tag(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
