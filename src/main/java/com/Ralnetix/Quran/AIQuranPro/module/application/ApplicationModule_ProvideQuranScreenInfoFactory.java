/*
 * Exposes ApplicationModule's provideQuranScreenInfo() as a Factory. It calls the module instance
 * kept since construction on every get().
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import com.Ralnetix.Quran.AIQuranPro.util.QuranScreenInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideQuranScreenInfoFactory
    implements Factory<QuranScreenInfo> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQuranScreenInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QuranScreenInfo get() {
    // Fails fast with a NullPointerException carrying this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideQuranScreenInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranScreenInfo> create(ApplicationModule module) {
    return new ApplicationModule_ProvideQuranScreenInfoFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideQuranScreenInfo()}. */
  public static QuranScreenInfo proxyProvideQuranScreenInfo(ApplicationModule instance) {
    // Calls the module directly and skips the null check, so a null result is passed back
    // unchanged.
    return instance.provideQuranScreenInfo();
  }
}
