/*
 * Exposes the context given at construction, plus one settings object and one screen-info object
 * per component, both built from that context.
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.util.*;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
	/**
	 * Stored exactly as passed in; nothing here converts it to the application context.
	 */
	private final Context applicationContext;

	public ApplicationModule(Context context) {
		this.applicationContext = context;
	}

	@Provides
	Context provideApplicationContext() {
		return applicationContext;
	}

	@Provides @Singleton
	QuranSettings provideQuranSettings() {
		return QuranSettings.getInstance(applicationContext);
	}

	@Provides @Singleton
	QuranScreenInfo provideQuranScreenInfo() {
		return new QuranScreenInfo(applicationContext);
	}
}
