package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.BookmarksFragment;

import javax.inject.*;

@Singleton
public class BookmarksContextualModePresenter implements Presenter<BookmarksFragment> {
  private BookmarksFragment view;
  private ActionMode actionMode;

  private final ActionMode.Callback callback = new ActionMode.Callback() {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      mode.getMenuInflater().inflate(R.menu.bookmark_contextual_menu, menu);
      return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return view != null && view.onContextualItemSelected(item.getItemId());
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
      actionMode = null;
      if (view != null) {
        view.onActionModeFinished();
      }
    }
  };

  @Inject
  public BookmarksContextualModePresenter() {
  }

  public boolean isInActionMode() {
    return actionMode != null;
  }

  public void startActionMode(AppCompatActivity activity) {
    actionMode = activity.startSupportActionMode(callback);
  }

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
    finishActionMode();
    this.view = null;
  }
}
