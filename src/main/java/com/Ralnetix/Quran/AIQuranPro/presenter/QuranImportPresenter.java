/*
 * Runs a bookmark import in two steps. First, bind parses the bookmarks behind the activity's
 * intent URI and shows a confirmation with the bookmark and tag counts. Then importData writes
 * that parsed data.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.*;
import com.Ralnetix.Quran.AIQuranPro.dao.BookmarkData;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.*;

import javax.inject.*;

@Singleton
public class QuranImportPresenter implements Presenter<QuranImportActivity> {
	private final Context appContext;
	private final BookmarkImportExportModel bookmarkImportExportModel;
	private final BookmarkModel bookmarkModel;
	private BookmarkData data;
	private QuranImportActivity view;

	@Inject
	public QuranImportPresenter(Context appContext,
			BookmarkImportExportModel bookmarkImportExportModel, BookmarkModel bookmarkModel) {
		this.appContext = appContext;
		this.bookmarkImportExportModel = bookmarkImportExportModel;
		this.bookmarkModel = bookmarkModel;
	}

	public void importData() {
		if (data != null) {
			bookmarkModel.importBookmarks(data);
			// Cleared so that a repeated call cannot import the same data twice.
			data = null;
			if (view != null) {
				view.showImportComplete();
			}
		}
	}

	@Override
	public void bind(QuranImportActivity view) {
		this.view = view;
		// Any exception while reading the URI or building the message discards the parsed data and
		// shows the error view instead of a confirmation.
		try {
			data = bookmarkImportExportModel.readBookmarks(view.getIntent().getData());
			view.showImportConfirmation(appContext.getString(
					R.string.import_data, data.bookmarks.size(), data.tags.size()));
		} catch (Exception e) {
			data = null;
			view.showError();
		}
	}

	@Override
	public void unbind(QuranImportActivity view) {
		this.view = null;
	}
}
