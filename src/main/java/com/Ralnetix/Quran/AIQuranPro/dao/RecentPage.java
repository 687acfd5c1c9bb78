/*
 * Last-read time for one page; last_pages keeps one row per page.
 */
package com.Ralnetix.Quran.AIQuranPro.dao;

public final class RecentPage {
	public final int page;
	public final long timestamp;

	public RecentPage(int page, long timestamp) {
		this.page = page;
		this.timestamp = timestamp;
	}
}
