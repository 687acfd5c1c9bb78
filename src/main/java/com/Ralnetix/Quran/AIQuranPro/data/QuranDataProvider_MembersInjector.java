/*
 * Writes an adapter straight into QuranDataProvider's package-private field; once it is set, query
 * skips its own component lookup.
 */
package com.Ralnetix.Quran.AIQuranPro.data;

import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;

public final class QuranDataProvider_MembersInjector {

	public static void injectTranslationsDBAdapter(QuranDataProvider instance, TranslationsDBAdapter translationsDBAdapter) {
		instance.translationsDBAdapter = translationsDBAdapter;
	}
}
