package com.Ralnetix.Quran.AIQuranPro.ui.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the Dagger factory for QuranPageWorker from three providers.
 */
public final class QuranPageWorker_Factory {

	public static Factory<QuranPageWorker> create(
			Provider<Context> appContextProvider,
			Provider<OkHttpClient> okHttpClientProvider,
			Provider<String> widthParamProvider) {
		// All three providers are read again on every get(), so each call builds a new worker.
		return () -> new QuranPageWorker(appContextProvider.get(), okHttpClientProvider.get(), widthParamProvider.get());
	}
}
