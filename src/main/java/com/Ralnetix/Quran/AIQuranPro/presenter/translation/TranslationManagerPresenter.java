package com.Ralnetix.Quran.AIQuranPro.presenter.translation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.TranslationManagerActivity;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
public class TranslationManagerPresenter implements Presenter<TranslationManagerActivity> {
  private static final String TRANSLATIONS_PATH = "translations.json";

  private final Context appContext;
  private final OkHttpClient okHttpClient;
  private final QuranSettings quranSettings;
  private final TranslationsDBAdapter translationsDBAdapter;
  private final File cacheFile;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private TranslationManagerActivity view;

  @Inject
  public TranslationManagerPresenter(Context appContext, OkHttpClient okHttpClient,
      QuranSettings quranSettings, TranslationsDBAdapter translationsDBAdapter) {
    this.appContext = appContext;
    this.okHttpClient = okHttpClient;
    this.quranSettings = quranSettings;
    this.translationsDBAdapter = translationsDBAdapter;
    this.cacheFile = new File(appContext.getFilesDir(), TRANSLATIONS_PATH);
  }

  public void loadTranslations(boolean forceRefresh) {
    new Thread(() -> {
      boolean fetched = (!forceRefresh && cacheFile.exists())
          || QuranDownloadService.download(appContext, okHttpClient, TRANSLATIONS_PATH);
      List<TranslationItem> items = getCachedTranslations();
      handler.post(() -> {
        if (view != null) {
          view.onTranslationsLoaded(items, quranSettings.getActiveTranslation(), !fetched);
        }
      });
    }).start();
  }

  public void checkForUpdates(Runnable onUpdateAvailable) {
    if (translationsDBAdapter.getTranslations().isEmpty()) {
      return;
    }
    new Thread(() -> {
      if (QuranDownloadService.download(appContext, okHttpClient, TRANSLATIONS_PATH)) {
        for (TranslationItem item : getCachedTranslations()) {
          if (item.needsUpgrade()) {
            handler.post(onUpdateAvailable);
            return;
          }
        }
      }
    }).start();
  }

  private List<TranslationItem> getCachedTranslations() {
    Map<Integer, Integer> installed = new HashMap<>();
    for (TranslationItem item : translationsDBAdapter.getTranslations()) {
      installed.put(item.id, item.localVersion);
    }
    List<TranslationItem> items = new ArrayList<>();
    try {
      JSONArray translations = new JSONObject(new String(Files.readAllBytes(cacheFile.toPath()),
          StandardCharsets.UTF_8)).getJSONArray("translations");
      for (int i = 0; i < translations.length(); i++) {
        JSONObject translation = translations.getJSONObject(i);
        Integer localVersion = installed.get(translation.getInt("id"));
        items.add(new TranslationItem(translation.getInt("id"), translation.getString("displayName"),
            translation.optString("translator"), translation.getString("fileName"),
            translation.getInt("currentVersion"), localVersion == null ? 0 : localVersion));
      }
    } catch (IOException | JSONException e) {
      items.clear();
    }
    return items;
  }

  public void onTranslationDownloaded(TranslationItem item) {
    translationsDBAdapter.writeTranslation(item);
    selectTranslation(item);
  }

  public void selectTranslation(TranslationItem item) {
    quranSettings.setActiveTranslation(item.fileName);
    loadTranslations(false);
  }

  public void removeTranslation(TranslationItem item) {
    translationsDBAdapter.deleteTranslation(item);
    if (item.fileName.equals(quranSettings.getActiveTranslation())) {
      quranSettings.setActiveTranslation(null);
    }
    loadTranslations(false);
  }

  @Override
  public void bind(TranslationManagerActivity view) {
    this.view = view;
    loadTranslations(false);
  }

  @Override
  public void unbind(TranslationManagerActivity view) {
    this.view = null;
  }
}
