/*
 * Factory that asks the module for settings on each get() and throws NullPointerException if the
 * module returns null.
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.internal.*;

public final class ApplicationModule_ProvideQuranSettingsFactory {

	public static Factory<QuranSettings> create(ApplicationModule module) {
		return () -> Preconditions.checkNotNull(
				module.provideQuranSettings(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
