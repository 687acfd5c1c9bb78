/*
 * Returns a Dagger Factory that constructs a new TranslationsDBAdapter from the provided Context
 * and helper each time get() runs.
 */
package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationsDBAdapter_Factory {

	public static Factory<TranslationsDBAdapter> create(
			Provider<Context> contextProvider,
			Provider<TranslationsDBHelper> dbHelperProvider) {
		return () -> new TranslationsDBAdapter(contextProvider.get(), dbHelperProvider.get());
	}
}
