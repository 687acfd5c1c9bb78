/*
 * Dagger factory that constructs a new TranslationsDBHelper from the provided Context on each
 * get().
 */
package com.Ralnetix.Quran.AIQuranPro.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationsDBHelper_Factory {

	public static Factory<TranslationsDBHelper> create(Provider<Context> contextProvider) {
		return () -> new TranslationsDBHelper(contextProvider.get());
	}
}
