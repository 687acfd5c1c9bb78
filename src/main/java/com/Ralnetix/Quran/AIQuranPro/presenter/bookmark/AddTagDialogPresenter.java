/*
 * Validates and saves a new tag name for the add-tag dialog; binding and unbinding do nothing.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.AddTagDialog;

import javax.inject.Inject;

public class AddTagDialogPresenter implements Presenter<AddTagDialog> {
	private final BookmarkModel bookmarkModel;

	@Inject
	public AddTagDialogPresenter(BookmarkModel bookmarkModel) {
		this.bookmarkModel = bookmarkModel;
	}

	/**
	 * Rejects names that are empty after trimming and returns false; otherwise stores the trimmed
	 * name, so "  Quiet " is saved as "Quiet". The name must not be null, since trim is called on
	 * it.
	 */
	public boolean addTag(String name) {
		if (name.trim().isEmpty()) {
			return false;
		}
		bookmarkModel.addTag(name.trim());
		return true;
	}

	@Override
	public void bind(AddTagDialog view) {
	}

	@Override
	public void unbind(AddTagDialog view) {
	}
}
