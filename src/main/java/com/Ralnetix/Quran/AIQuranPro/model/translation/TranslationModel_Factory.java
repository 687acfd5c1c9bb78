/*
 * Builds a TranslationModel from an application Context supplied by a provider. The Context is
 * fetched on each get(), and every call yields a new model.
 */
package com.Ralnetix.Quran.AIQuranPro.model.translation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationModel_Factory implements Factory<TranslationModel> {
  private final Provider<Context> appContextProvider;

  public TranslationModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TranslationModel get() {
    return new TranslationModel(appContextProvider.get());
  }

  public static Factory<TranslationModel> create(Provider<Context> appContextProvider) {
    return new TranslationModel_Factory(appContextProvider);
  }

  /**
   * Constructs directly from an existing Context, skipping the provider.
   */
  public static TranslationModel newTranslationModel(Context appContext) {
    return new TranslationModel(appContext);
  }
}
