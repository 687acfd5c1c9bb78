package com.Ralnetix.Quran.AIQuranPro.ui;

import android.content.*;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;

import java.util.*;

import javax.inject.Inject;

import butterknife.*;

public class TranslationManagerActivity extends QuranActionBarActivity {
  @BindView(R.id.translation_swipe_refresh) SwipeRefreshLayout translationSwipeRefresh;
  @BindView(R.id.translation_recycler) RecyclerView translationRecycler;

  @Inject TranslationManagerPresenter presenter;

  private final Map<String, TranslationItem> downloads = new HashMap<>();
  private final List<String> rows = new ArrayList<>();
  private List<TranslationItem> items = new ArrayList<>();
  private Unbinder unbinder;

  private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
      new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
              .inflate(android.R.layout.simple_list_item_1, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          ((TextView) holder.itemView).setText(rows.get(position));
          holder.itemView.setOnClickListener(v -> onTranslationClicked(items.get(position)));
          holder.itemView.setOnLongClickListener(v -> onTranslationLongClicked(items.get(position)));
        }

        @Override
        public int getItemCount() {
          return rows.size();
        }
      };

  private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      TranslationItem item = downloads.remove(intent.getStringExtra(QuranDownloadService.EXTRA_PATH));
      if (item != null && intent.getBooleanExtra(QuranDownloadService.EXTRA_SUCCESS, false)) {
        presenter.onTranslationDownloaded(item);
      } else if (item != null) {
        Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GlobalClass) getApplication()).getApplicationComponent().inject(this);
    setContentView(R.layout.translation_manager);
    unbinder = ButterKnife.bind(this);
    translationRecycler.setLayoutManager(new LinearLayoutManager(this));
    translationRecycler.setAdapter(adapter);
    translationSwipeRefresh.setOnRefreshListener(() -> presenter.loadTranslations(true));
    LocalBroadcastManager.getInstance(this).registerReceiver(
        downloadReceiver, new IntentFilter(QuranDownloadService.ACTION_DOWNLOAD_DONE));
    presenter.bind(this);
  }

  @Override
  protected void onDestroy() {
    presenter.unbind(this);
    LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
    unbinder.unbind();
    super.onDestroy();
  }

  public void onTranslationsLoaded(List<TranslationItem> items, String activeTranslation, boolean failed) {
    this.items = items;
    translationSwipeRefresh.setRefreshing(false);
    rows.clear();
    for (TranslationItem item : items) {
      int state = !item.isInstalled() ? R.string.not_installed
          : item.needsUpgrade() ? R.string.update_available
          : item.fileName.equals(activeTranslation) ? R.string.active : R.string.installed;
      rows.add(getString(R.string.translation_row, item.displayName, item.translator, getString(state)));
    }
    adapter.notifyDataSetChanged();
    if (failed) {
      Toast.makeText(this, R.string.host_unreachable, Toast.LENGTH_SHORT).show();
    }
  }

  private void onTranslationClicked(TranslationItem item) {
    if (!item.isInstalled() || item.needsUpgrade()) {
      String path = "databases/" + item.fileName;
      downloads.put(path, item);
      QuranDownloadService.start(this, path);
    } else {
      presenter.selectTranslation(item);
    }
  }

  private boolean onTranslationLongClicked(TranslationItem item) {
    if (item.isInstalled()) {
      presenter.removeTranslation(item);
    }
    return item.isInstalled();
  }
}
