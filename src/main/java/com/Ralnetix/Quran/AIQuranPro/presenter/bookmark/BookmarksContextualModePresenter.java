/*
 * Runs the bookmark list's multi-select action mode: it inflates the contextual menu, passes item
 * clicks to the bound fragment and keeps the live mode so it can be closed from outside.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import android.view.*;
import android.widget.AbsListView;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.BookmarksFragment;

import javax.inject.*;

@Singleton
public class BookmarksContextualModePresenter
		implements Presenter<BookmarksFragment>, AbsListView.MultiChoiceModeListener {
	private BookmarksFragment view;
	private ActionMode actionMode;

	@Inject
	public BookmarksContextualModePresenter() {
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		mode.getMenuInflater().inflate(R.menu.bookmark_contextual_menu, menu);
		actionMode = mode;
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// With no bound fragment the click counts as unhandled; the mode is closed only after the
		// fragment handles the item.
		boolean handled = view != null && view.onContextualItemSelected(item.getItemId());
		if (handled) {
			mode.finish();
		}
		return handled;
	}

	@Override
	public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		actionMode = null;
	}

	/**
	 * Does nothing when no mode is active, since the field is set on creation and cleared on
	 * destroy.
	 */
	public void finishActionMode() {
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	@Override
	public void bind(BookmarksFragment view) {
		this.view = view;
	}

	@Override
	public void unbind(BookmarksFragment view) {
		this.view = null;
	}
}
