/*
 * Factory that creates a new translation manager presenter on every get(), reading the context,
 * HTTP client, settings and translations database adapter from their providers; each new instance
 * registers its own download receiver in its constructor.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.translation;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TranslationManagerPresenter_Factory {

	public static Factory<TranslationManagerPresenter> create(
			Provider<Context> appContextProvider,
			Provider<OkHttpClient> okHttpClientProvider,
			Provider<QuranSettings> quranSettingsProvider,
			Provider<TranslationsDBAdapter> translationsDBAdapterProvider) {
		return () -> new TranslationManagerPresenter(appContextProvider.get(), okHttpClientProvider.get(), quranSettingsProvider.get(), translationsDBAdapterProvider.get());
	}
}
