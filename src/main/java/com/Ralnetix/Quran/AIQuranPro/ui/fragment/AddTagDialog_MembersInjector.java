/*
 * Sets the AddTagDialog's presenter field directly, with no checks.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.AddTagDialogPresenter;

public final class AddTagDialog_MembersInjector {

	public static void injectAddTagDialogPresenter(AddTagDialog instance, AddTagDialogPresenter addTagDialogPresenter) {
		instance.addTagDialogPresenter = addTagDialogPresenter;
	}
}
