/*
 * Lists bookmarks; tapping a row opens its page in PagerActivity, and multi-select contextual mode
 * lets several be deleted or tagged. Two presenters are bound while the fragment is started. The
 * bookmark presenter pushes rows through setBookmarks, and the contextual-mode presenter, also the
 * list's multi-choice listener, routes action items back through onContextualItemSelected. Sorting
 * is chosen from the options menu.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.*;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.*;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.Bookmark;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.*;
import com.Ralnetix.Quran.AIQuranPro.ui.*;

import java.util.*;

import javax.inject.Inject;

public class BookmarksFragment extends Fragment {
	@Inject BookmarkPresenter bookmarkPresenter;
	@Inject BookmarksContextualModePresenter bookmarksContextualModePresenter;

	private ListView listView;
	/**
	 * Parallel to the shown rows: position i is bookmark i, for both taps and checked positions.
	 */
	private List<Bookmark> bookmarks = new ArrayList<>();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		((GlobalClass) context.getApplicationContext()).getApplicationComponent().inject(this);
		// Called here so the fragment's sort menu is added as soon as it attaches.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listView = new ListView(getContext());
		listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
		listView.setMultiChoiceModeListener(bookmarksContextualModePresenter);
		listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
				new Intent(getActivity(), PagerActivity.class).putExtra(PagerActivity.EXTRA_PAGE, bookmarks.get(position).page)));
		return listView;
	}

	@Override
	public void onStart() {
		super.onStart();
		bookmarksContextualModePresenter.bind(this);
		// Binding happens in onStart and unbinding in onStop, in reverse order.
		bookmarkPresenter.bind(this);
	}

	@Override
	public void onStop() {
		bookmarkPresenter.unbind(this);
		bookmarksContextualModePresenter.unbind(this);
		super.onStop();
	}

	public void setBookmarks(List<Bookmark> bookmarks, List<String> rows) {
		this.bookmarks = bookmarks;
		// Ends any open selection, whose checked positions would refer to the previous list.
		bookmarksContextualModePresenter.finishActionMode();
		listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, rows));
	}

	public boolean onContextualItemSelected(int itemId) {
		// Contains unchecked positions as false entries, so only true values are collected.
		SparseBooleanArray checked = listView.getCheckedItemPositions();
		// Sized by the number of truly checked items: entries {1:true, 3:false, 4:true} give an
		// array of 2 holding the ids of bookmarks 1 and 4.
		long[] ids = new long[listView.getCheckedItemCount()];
		for (int i = 0, n = 0; i < checked.size(); i++) {
			if (checked.valueAt(i)) {
				ids[n++] = bookmarks.get(checked.keyAt(i)).id;
			}
		}
		if (itemId == R.id.delete) {
			bookmarkPresenter.deleteBookmarks(ids);
		} else if (itemId == R.id.tag) {
			TagBookmarkDialog.newInstance(ids).show(getFragmentManager(), TagBookmarkDialog.TAG);
		} else {
			// False tells the caller the item was not handled here.
			return false;
		}
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.bookmark_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.sort_date) {
			bookmarkPresenter.setSortOrder(BookmarksDBAdapter.SORT_DATE_ADDED);
		} else if (item.getItemId() == R.id.sort_location) {
			bookmarkPresenter.setSortOrder(BookmarksDBAdapter.SORT_LOCATION);
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}
