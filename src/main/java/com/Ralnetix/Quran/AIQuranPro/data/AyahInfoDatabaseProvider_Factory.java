/*
 * Returns a Dagger Factory whose get() takes a Context and width string from the providers and
 * constructs a new AyahInfoDatabaseProvider on every call.
 */
package com.Ralnetix.Quran.AIQuranPro.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AyahInfoDatabaseProvider_Factory {

	public static Factory<AyahInfoDatabaseProvider> create(
			Provider<Context> contextProvider,
			Provider<String> widthParamProvider) {
		return () -> new AyahInfoDatabaseProvider(contextProvider.get(), widthParamProvider.get());
	}
}
