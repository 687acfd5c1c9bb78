/*
 * Sets the service's HTTP client field directly on an existing instance.
 */
package com.Ralnetix.Quran.AIQuranPro.service;

import okhttp3.OkHttpClient;

public final class QuranDownloadService_MembersInjector {

	public static void injectMOkHttpClient(QuranDownloadService instance, OkHttpClient mOkHttpClient) {
		instance.mOkHttpClient = mOkHttpClient;
	}
}
