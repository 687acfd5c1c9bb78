/*
 * Backs the dialog that tags selected bookmarks: it pre-checks the tags they already carry,
 * toggles tags by list position and writes the checked set to all of them.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.TagBookmarkDialog;

import java.util.*;

import javax.inject.*;

@Singleton
public class TagBookmarkPresenter implements Presenter<TagBookmarkDialog> {
	private final BookmarkModel bookmarkModel;
	private final Runnable reload = this::refresh;
	private final Set<Long> checkedTags = new HashSet<>();
	private List<Tag> tags;
	private long[] bookmarkIds;
	private TagBookmarkDialog dialog;

	@Inject
	public TagBookmarkPresenter(BookmarkModel bookmarkModel) {
		this.bookmarkModel = bookmarkModel;
	}

	/**
	 * Marks the union of the selected bookmarks' tags. With ids {3, 7}, bookmark 3 tagged {1} and
	 * bookmark 7 tagged {2}, the checked set becomes {1, 2}.
	 */
	public void setBookmarks(long[] ids) {
		bookmarkIds = ids;
		checkedTags.clear();
		for (Bookmark bookmark : bookmarkModel.getBookmarks(BookmarksDBAdapter.SORT_DATE_ADDED)) {
			for (long id : ids) {
				if (bookmark.id == id) {
					checkedTags.addAll(bookmark.tags);
				}
			}
		}
		refresh();
	}

	private void refresh() {
		tags = bookmarkModel.getTags();
		if (dialog != null) {
			dialog.setData(tags, checkedTags);
		}
	}

	/**
	 * The position indexes the tag list from the latest refresh, so refresh must have run first.
	 * An id that is present is removed, which unchecks it; otherwise it is added.
	 */
	public void toggleTag(int position) {
		Long id = tags.get(position).id;
		if (!checkedTags.remove(id)) {
			checkedTags.add(id);
		}
	}

	public void saveChanges() {
		bookmarkModel.updateBookmarkTags(bookmarkIds, checkedTags);
	}

	@Override
	public void bind(TagBookmarkDialog view) {
		dialog = view;
		bookmarkModel.addListener(reload);
		refresh();
	}

	@Override
	public void unbind(TagBookmarkDialog view) {
		bookmarkModel.removeListener(reload);
		dialog = null;
	}
}
