/*
 * Factory that creates a new translation presenter on every get(), reading the translation model,
 * settings, translations database adapter and page array from their providers at that moment.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.translation;

import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.translation.TranslationModel;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationPresenter_Factory {

	public static Factory<TranslationPresenter> create(
			Provider<TranslationModel> translationModelProvider,
			Provider<QuranSettings> quranSettingsProvider,
			Provider<TranslationsDBAdapter> translationsDBAdapterProvider,
			Provider<Integer[]> pagesProvider) {
		return () -> new TranslationPresenter(translationModelProvider.get(), quranSettingsProvider.get(), translationsDBAdapterProvider.get(), pagesProvider.get());
	}
}
