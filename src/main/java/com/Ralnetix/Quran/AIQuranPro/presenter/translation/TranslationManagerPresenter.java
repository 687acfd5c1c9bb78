/*
 * Runs the translation manager screen. The available translations are fetched as translations.json
 * into app storage, parsed, and merged with installed versions from the translations database, all
 * on a background thread with results posted to the main thread. Selecting a translation either
 * activates an installed, current one or starts a download, which the receiver registered in the
 * constructor completes.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.translation;

import android.content.*;
import android.os.*;
import android.support.v4.content.LocalBroadcastManager;

import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.TranslationManagerActivity;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import org.json.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import javax.inject.*;

import okhttp3.OkHttpClient;

@Singleton
public class TranslationManagerPresenter implements Presenter<TranslationManagerActivity> {
	private final Context appContext;
	private final OkHttpClient okHttpClient;
	private final QuranSettings quranSettings;
	private final TranslationsDBAdapter translationsDBAdapter;
	private final File cacheFile;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<String, TranslationItem> downloads = new HashMap<>();
	private TranslationManagerActivity view;

	@Inject
	public TranslationManagerPresenter(Context appContext, OkHttpClient okHttpClient,
			QuranSettings quranSettings, TranslationsDBAdapter translationsDBAdapter) {
		this.appContext = appContext;
		this.okHttpClient = okHttpClient;
		this.quranSettings = quranSettings;
		this.translationsDBAdapter = translationsDBAdapter;
		this.cacheFile = new File(appContext.getFilesDir(), "translations.json");
		LocalBroadcastManager.getInstance(appContext).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Removing the entry means each download is finished at most once. A broadcast for
				// a path not started here finds nothing and is ignored; a failed one drops the
				// entry without installing.
				TranslationItem item = downloads.remove(intent.getStringExtra(QuranDownloadService.EXTRA_PATH));
				if (item != null && intent.getBooleanExtra(QuranDownloadService.EXTRA_SUCCESS, false)) {
					translationsDBAdapter.writeTranslation(item);
					quranSettings.setActiveTranslation(item.fileName);
					loadTranslations(false);
				}
			}
		}, new IntentFilter(QuranDownloadService.ACTION_DOWNLOAD_DONE));
	}

	public void loadTranslations(boolean forceRefresh) {
		new Thread(() -> {
			// Fetches only on a forced refresh or when no cache file exists. The failed flag is
			// true only if that fetch ran and returned false, so an existing cache with no refresh
			// never reports failure.
			boolean failed = (forceRefresh || !cacheFile.exists()) && !fetchTranslations();
			List<TranslationItem> items = getCachedTranslations();
			handler.post(() -> {
				if (view != null) {
					view.onTranslationsLoaded(items, quranSettings.getActiveTranslation(), failed);
				}
			});
		}).start();
	}

	/**
	 * Skipped when nothing is installed. Otherwise it refetches and posts the callback at most
	 * once, on the first cached item that needs an upgrade.
	 */
	public void checkForUpdates(Runnable onUpdateAvailable) {
		if (!translationsDBAdapter.getTranslations().isEmpty()) {
			new Thread(() -> {
				if (fetchTranslations()) {
					for (TranslationItem item : getCachedTranslations()) {
						if (item.needsUpgrade()) {
							handler.post(onUpdateAvailable);
							return;
						}
					}
				}
			}).start();
		}
	}

	private boolean fetchTranslations() {
		return QuranDownloadService.download(appContext, okHttpClient, cacheFile.getName());
	}

	/**
	 * Items that are not installed get local version 0 through getOrDefault. Any read or JSON
	 * error empties the list, so a partly parsed file yields no items at all.
	 */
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
				JSONObject json = translations.getJSONObject(i);
				int id = json.getInt("id");
				items.add(new TranslationItem(id, json.getString("displayName"), json.optString("translator"),
						json.getString("fileName"), json.getInt("currentVersion"), installed.getOrDefault(id, 0)));
			}
		} catch (IOException | JSONException e) {
			items.clear();
		}
		return items;
	}

	public void selectTranslation(TranslationItem item) {
		if (!item.isInstalled() || item.needsUpgrade()) {
			// The same "databases/" path serves as the map key and the service path, so the
			// completion broadcast can find this item.
			downloads.put("databases/" + item.fileName, item);
			QuranDownloadService.start(appContext, "databases/" + item.fileName);
		} else {
			quranSettings.setActiveTranslation(item.fileName);
			loadTranslations(false);
		}
	}

	/**
	 * Clears the active translation only if it was the one removed, and returns isInstalled() as
	 * read after the delete.
	 */
	public boolean removeTranslation(TranslationItem item) {
		if (item.isInstalled()) {
			translationsDBAdapter.deleteTranslation(item);
			if (item.fileName.equals(quranSettings.getActiveTranslation())) {
				quranSettings.setActiveTranslation(null);
			}
			loadTranslations(false);
		}
		return item.isInstalled();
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
