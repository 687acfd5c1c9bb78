/*
 * Static helper that constructs an add-tag presenter directly around the given bookmark model.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;

public final class AddTagDialogPresenter_Factory {

	public static AddTagDialogPresenter newAddTagDialogPresenter(BookmarkModel bookmarkModel) {
		return new AddTagDialogPresenter(bookmarkModel);
	}
}
