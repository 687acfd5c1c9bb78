/*
 * Builds ArabicDatabaseUtils from a Context that its provider supplies on each get() call, so the
 * Context is resolved only when an object is needed, not when the factory is built.
 */
package com.Ralnetix.Quran.AIQuranPro.model.translation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArabicDatabaseUtils_Factory implements Factory<ArabicDatabaseUtils> {
  private final Provider<Context> contextProvider;

  public ArabicDatabaseUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArabicDatabaseUtils get() {
    return new ArabicDatabaseUtils(contextProvider.get());
  }

  public static Factory<ArabicDatabaseUtils> create(Provider<Context> contextProvider) {
    return new ArabicDatabaseUtils_Factory(contextProvider);
  }

  /**
   * Direct construction for callers that already hold a Context; no provider is used.
   */
  public static ArabicDatabaseUtils newArabicDatabaseUtils(Context context) {
    return new ArabicDatabaseUtils(context);
  }
}
