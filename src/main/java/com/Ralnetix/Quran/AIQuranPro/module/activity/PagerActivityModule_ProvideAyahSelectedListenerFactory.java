package com.Ralnetix.Quran.AIQuranPro.module.activity;

import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;

public final class PagerActivityModule_ProvideAyahSelectedListenerFactory {

  /** Proxies {@link PagerActivityModule#provideAyahSelectedListener()}. */
  public static AyahSelectedListener proxyProvideAyahSelectedListener(PagerActivityModule instance) {
    return instance.provideAyahSelectedListener();
  }
}
