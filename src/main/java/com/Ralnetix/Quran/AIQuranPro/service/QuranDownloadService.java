/*
 * Downloads files from the configured data host into app storage. The service is started through
 * start with a relative path. It handles one intent at a time on its worker thread, then sends a
 * local broadcast carrying that path and whether the download worked. The static download method
 * does the transfer and is also called directly elsewhere.
 */
package com.Ralnetix.Quran.AIQuranPro.service;

import android.app.IntentService;
import android.content.*;
import android.support.v4.content.LocalBroadcastManager;

import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.io.*;
import java.nio.file.*;

import javax.inject.Inject;

import okhttp3.*;

public class QuranDownloadService extends IntentService {
	public static final String ACTION_DOWNLOAD_DONE = "com.Ralnetix.Quran.AIQuranPro.DOWNLOAD_DONE";
	public static final String EXTRA_PATH = "path";
	public static final String EXTRA_SUCCESS = "success";

	@Inject OkHttpClient mOkHttpClient;

	public QuranDownloadService() {
		super("QuranDownloadService");
	}

	public static void start(Context context, String path) {
		context.startService(new Intent(context, QuranDownloadService.class).putExtra(EXTRA_PATH, path));
	}

	@Override
	public void onCreate() {
		// Injection happens here, before any intent is handled, so the client is already set when
		// onHandleIntent runs.
		super.onCreate();
		((GlobalClass) getApplication()).getApplicationComponent().inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String path = intent.getStringExtra(EXTRA_PATH);
		boolean success = download(this, mOkHttpClient, path);
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_DOWNLOAD_DONE)
				.putExtra(EXTRA_PATH, path).putExtra(EXTRA_SUCCESS, success));
	}

	/**
	 * For the path "databases/x.db", data goes to databases/x.db.part under the files directory
	 * and is renamed to x.db on success. The URL is the data host and the path joined with nothing
	 * between them. The finally delete removes any leftover part file and does nothing after a
	 * successful rename.
	 */
	public static boolean download(Context context, OkHttpClient client, String path) {
		File target = new File(context.getFilesDir(), path);
		File temp = new File(target.getPath() + ".part");
		Request request = new Request.Builder()
				.url(QuranSettings.getInstance(context).getDataHost() + path).build();
		try (Response response = client.newCall(request).execute()) {
			if (!response.isSuccessful()) {
				return false;
			}
			target.getParentFile().mkdirs();
			try (InputStream in = response.body().byteStream()) {
				Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return temp.renameTo(target);
		} catch (IOException | RuntimeException e) {
			return false;
		} finally {
			temp.delete();
		}
	}
}
