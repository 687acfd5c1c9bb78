package com.Ralnetix.Quran.AIQuranPro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.TextListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class TranslationManagerActivity extends QuranActionBarActivity {
  @BindView(R.id.translation_swipe_refresh) SwipeRefreshLayout translationSwipeRefresh;
  @BindView(R.id.translation_recycler) RecyclerView translationRecycler;

  @Inject TranslationManagerPresenter presenter;

  private final Map<String, TranslationItem> downloads = new HashMap<>();
  private List<TranslationItem> items = new ArrayList<>();
  private TextListAdapter adapter;
  private Unbinder unbinder;

  private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      TranslationItem item = downloads.remove(intent.getStringExtra(QuranDownloadService.EXTRA_PATH));
      if (item == null) {
        return;
      }
      if (intent.getBooleanExtra(QuranDownloadService.EXTRA_SUCCESS, false)) {
        presenter.onTranslationDownloaded(item);
      } else {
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
    adapter = new TextListAdapter(this::onRowClick);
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
    List<String[]> rows = new ArrayList<>();
    for (TranslationItem item : items) {
      int state = !item.isInstalled() ? R.string.not_installed
          : item.needsUpgrade() ? R.string.update_available
          : item.fileName.equals(activeTranslation) ? R.string.active : R.string.installed;
      rows.add(new String[]{item.displayName,
          getString(R.string.translation_details, item.translator, getString(state))});
    }
    adapter.setRows(rows);
    if (failed) {
      Toast.makeText(this, R.string.host_unreachable, Toast.LENGTH_SHORT).show();
    }
  }

  private void onRowClick(int position, boolean longClick) {
    TranslationItem item = items.get(position);
    if (longClick) {
      if (item.isInstalled()) {
        presenter.removeTranslation(item);
      }
    } else if (!item.isInstalled() || item.needsUpgrade()) {
      String path = "databases/" + item.fileName;
      downloads.put(path, item);
      QuranDownloadService.start(this, path);
    } else {
      presenter.selectTranslation(item);
    }
  }
}
