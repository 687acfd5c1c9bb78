/*
 * Returns a Dagger Factory whose get() constructs a new CoordinatesModel from the provided
 * AyahInfoDatabaseProvider.
 */
package com.Ralnetix.Quran.AIQuranPro.model.quran;

import com.Ralnetix.Quran.AIQuranPro.data.AyahInfoDatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoordinatesModel_Factory {

	public static Factory<CoordinatesModel> create(Provider<AyahInfoDatabaseProvider> ayahInfoDatabaseProviderProvider) {
		return () -> new CoordinatesModel(ayahInfoDatabaseProviderProvider.get());
	}
}
