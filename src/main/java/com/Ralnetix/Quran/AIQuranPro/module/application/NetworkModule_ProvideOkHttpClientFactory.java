/*
 * Exposes NetworkModule's static OkHttpClient method as a stateless, shared Factory. Each get()
 * builds a new client and checks that it is not null.
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private static final NetworkModule_ProvideOkHttpClientFactory INSTANCE =
      new NetworkModule_ProvideOkHttpClientFactory();

  @Override
  public OkHttpClient get() {
    // Each call builds a separate client; nothing here reuses an earlier one.
    return Preconditions.checkNotNull(
        NetworkModule.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient() {
    // Builds a client with no null check.
    return NetworkModule.provideOkHttpClient();
  }
}
