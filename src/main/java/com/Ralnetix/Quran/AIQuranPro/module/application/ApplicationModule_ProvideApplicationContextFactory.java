/*
 * Offers the module's context two ways: as a factory that checks for null on every get(), and as a
 * plain static call that does no check.
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import android.content.Context;

import dagger.internal.*;

public final class ApplicationModule_ProvideApplicationContextFactory {

	public static Factory<Context> create(ApplicationModule module) {
		return () -> Preconditions.checkNotNull(
				module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Context proxyProvideApplicationContext(ApplicationModule instance) {
		return instance.provideApplicationContext();
	}
}
