/*
 * Feeds the bookmark list. Bookmarks are read in the saved sort order, each becomes a multi-line
 * text row, and both lists go to the bound fragment. Binding registers a reload callback with the
 * bookmark model and loads at once; unbinding removes it.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import android.content.Context;
import android.text.TextUtils;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.model.translation.ArabicDatabaseUtils;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.BookmarksFragment;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.*;

import javax.inject.*;

@Singleton
public class BookmarkPresenter implements Presenter<BookmarksFragment> {
	private final Context appContext;
	private final BookmarkModel bookmarkModel;
	private final QuranSettings quranSettings;
	private final ArabicDatabaseUtils arabicDatabaseUtils;
	/**
	 * Kept in one field so removeListener receives the very object that addListener received; a
	 * fresh this::load may not equal it.
	 */
	private final Runnable reload = this::load;
	private BookmarksFragment view;

	@Inject
	public BookmarkPresenter(Context appContext, BookmarkModel bookmarkModel,
			QuranSettings quranSettings, ArabicDatabaseUtils arabicDatabaseUtils) {
		this.appContext = appContext;
		this.bookmarkModel = bookmarkModel;
		this.quranSettings = quranSettings;
		this.arabicDatabaseUtils = arabicDatabaseUtils;
	}

	public void setSortOrder(int sortOrder) {
		quranSettings.setBookmarksSortOrder(sortOrder);
		load();
	}

	/**
	 * Does not reload by itself; the list refreshes only if the model runs the listener registered
	 * in bind.
	 */
	public void deleteBookmarks(long[] ids) {
		bookmarkModel.removeBookmarks(ids);
	}

	/**
	 * Rows line up with bookmarks by index. A page bookmark gives a single title line. An ayah
	 * bookmark gives its title, then its ayah text when found, then one line per tag; for example,
	 * sura 2 ayah 255 with text and one tag gives three lines joined by newlines.
	 */
	private void load() {
		List<Bookmark> bookmarks = bookmarkModel.getBookmarks(quranSettings.getBookmarksSortOrder());
		Map<Long, String> tagNames = new HashMap<>();
		for (Tag tag : bookmarkModel.getTags()) {
			tagNames.put(tag.id, tag.name);
		}
		Map<Integer, String> texts = arabicDatabaseUtils.getAyahTexts(bookmarks);
		List<String> rows = new ArrayList<>();
		for (Bookmark bookmark : bookmarks) {
			List<String> lines = new ArrayList<>();
			if (bookmark.sura == null) {
				lines.add(appContext.getString(R.string.page_title, bookmark.page));
			} else {
				lines.add(appContext.getString(R.string.ayah_title, bookmark.sura, bookmark.ayah, bookmark.page));
				String text = texts.get(AyahBounds.key(bookmark.sura, bookmark.ayah));
				if (text != null) {
					lines.add(text);
				}
			}
			for (Long tag : bookmark.tags) {
				lines.add(tagNames.get(tag));
			}
			rows.add(TextUtils.join("\n", lines));
		}
		if (view != null) {
			view.setBookmarks(bookmarks, rows);
		}
	}

	@Override
	public void bind(BookmarksFragment view) {
		this.view = view;
		bookmarkModel.addListener(reload);
		load();
	}

	@Override
	public void unbind(BookmarksFragment view) {
		bookmarkModel.removeListener(reload);
		this.view = null;
	}
}
