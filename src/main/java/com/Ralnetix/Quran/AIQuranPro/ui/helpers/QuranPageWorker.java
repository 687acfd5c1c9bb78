/*
 * Returns the bitmap for a page number, read from local storage and downloaded first when absent.
 * The file path is built from the page number and the width setting the object was built with.
 * When the file is missing, the download service fetches it synchronously; any failure is reported
 * as null.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.helpers;

import android.content.Context;
import android.graphics.*;

import com.Ralnetix.Quran.AIQuranPro.di.ActivityScope;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@ActivityScope
public class QuranPageWorker {
	private final Context appContext;
	private final OkHttpClient okHttpClient;
	private final String widthParam;

	@Inject
	public QuranPageWorker(Context appContext, OkHttpClient okHttpClient, String widthParam) {
		this.appContext = appContext;
		this.okHttpClient = okHttpClient;
		this.widthParam = widthParam;
	}

	public Bitmap loadPage(int page) {
		// The page is zero-padded to three digits. For example, widthParam "480" and page 7 give
		// "width480/page007.png", relative to getFilesDir().
		String path = String.format(Locale.US, "width%s/page%03d.png", widthParam, page);
		File file = new File(appContext.getFilesDir(), path);
		// The download is attempted only when the file is missing. A false result from it returns
		// null before any decoding.
		if (!file.exists() && !QuranDownloadService.download(appContext, okHttpClient, path)) {
			return null;
		}
		return BitmapFactory.decodeFile(file.getPath());
	}
}
