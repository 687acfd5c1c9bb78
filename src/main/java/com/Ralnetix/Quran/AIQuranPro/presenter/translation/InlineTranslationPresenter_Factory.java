/*
 * Static helper that constructs an inline translation presenter directly from the translation
 * model, translations database adapter and settings it is given, with no providers or caching.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.translation;

import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.translation.TranslationModel;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

public final class InlineTranslationPresenter_Factory {

	public static InlineTranslationPresenter newInlineTranslationPresenter(TranslationModel translationModel, TranslationsDBAdapter translationsDBAdapter, QuranSettings quranSettings) {
		return new InlineTranslationPresenter(translationModel, translationsDBAdapter, quranSettings);
	}
}
