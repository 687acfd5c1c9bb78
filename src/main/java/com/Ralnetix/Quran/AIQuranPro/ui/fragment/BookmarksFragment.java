package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.Bookmark;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarkPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarksContextualModePresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.TextListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookmarksFragment extends Fragment {
  @Inject BookmarkPresenter bookmarkPresenter;
  @Inject BookmarksContextualModePresenter bookmarksContextualModePresenter;

  private TextListAdapter adapter;
  private List<Bookmark> bookmarks = new ArrayList<>();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((GlobalClass) context.getApplicationContext()).getApplicationComponent().inject(this);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RecyclerView recyclerView = new RecyclerView(getContext());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new TextListAdapter(this::onRowClick);
    recyclerView.setAdapter(adapter);
    return recyclerView;
  }

  @Override
  public void onStart() {
    super.onStart();
    bookmarksContextualModePresenter.bind(this);
    bookmarkPresenter.bind(this);
  }

  @Override
  public void onStop() {
    bookmarkPresenter.unbind(this);
    bookmarksContextualModePresenter.unbind(this);
    super.onStop();
  }

  public void setBookmarks(List<Bookmark> bookmarks, List<String[]> rows) {
    this.bookmarks = bookmarks;
    bookmarksContextualModePresenter.finishActionMode();
    adapter.setRows(rows);
  }

  private void onRowClick(int position, boolean longClick) {
    if (longClick || bookmarksContextualModePresenter.isInActionMode()) {
      if (!adapter.activatedRows.remove(position)) {
        adapter.activatedRows.add(position);
      }
      adapter.notifyItemChanged(position);
      if (adapter.activatedRows.isEmpty()) {
        bookmarksContextualModePresenter.finishActionMode();
      } else if (!bookmarksContextualModePresenter.isInActionMode()) {
        bookmarksContextualModePresenter.startActionMode((AppCompatActivity) getActivity());
      }
    } else {
      startActivity(new Intent(getActivity(), PagerActivity.class)
          .putExtra(PagerActivity.EXTRA_PAGE, bookmarks.get(position).page));
    }
  }

  public boolean onContextualItemSelected(int itemId) {
    List<Long> ids = new ArrayList<>();
    for (int position : adapter.activatedRows) {
      ids.add(bookmarks.get(position).id);
    }
    if (itemId == R.id.delete) {
      bookmarkPresenter.deleteBookmarks(ids);
    } else if (itemId == R.id.tag) {
      long[] bookmarkIds = new long[ids.size()];
      for (int i = 0; i < bookmarkIds.length; i++) {
        bookmarkIds[i] = ids.get(i);
      }
      TagBookmarkDialog.newInstance(bookmarkIds).show(getFragmentManager(), TagBookmarkDialog.TAG);
    } else {
      return false;
    }
    bookmarksContextualModePresenter.finishActionMode();
    return true;
  }

  public void onActionModeFinished() {
    adapter.activatedRows.clear();
    adapter.notifyDataSetChanged();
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
