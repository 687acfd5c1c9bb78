/*
 * Wraps the module's width method in a factory that fetches screen info fresh on each get() and
 * refuses a null result.
 */
package com.Ralnetix.Quran.AIQuranPro.module.activity;

import com.Ralnetix.Quran.AIQuranPro.util.QuranScreenInfo;

import dagger.internal.*;

import javax.inject.Provider;

public final class PagerActivityModule_ProvideImageWidthFactory {

	public static Factory<String> create(
			PagerActivityModule module, Provider<QuranScreenInfo> screenInfoProvider) {
		// A null width throws NullPointerException with this message instead of being injected.
		return () -> Preconditions.checkNotNull(module.provideImageWidth(screenInfoProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
