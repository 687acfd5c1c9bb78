/*
 * Exposes the page-number array from a QuranPageModule instance as a Factory, calling
 * providePages() on the kept module at every get().
 */
package com.Ralnetix.Quran.AIQuranPro.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuranPageModule_ProvidePagesFactory implements Factory<Integer[]> {
  private final QuranPageModule module;

  public QuranPageModule_ProvidePagesFactory(QuranPageModule module) {
    this.module = module;
  }

  @Override
  public Integer[] get() {
    // A null array raises a NullPointerException with this message; an empty array passes.
    return Preconditions.checkNotNull(
        module.providePages(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer[]> create(QuranPageModule module) {
    return new QuranPageModule_ProvidePagesFactory(module);
  }

  /** Proxies {@link QuranPageModule#providePages()}. */
  public static Integer[] proxyProvidePages(QuranPageModule instance) {
    // Returns the module's result unchecked, so null can come back from this call.
    return instance.providePages();
  }
}
