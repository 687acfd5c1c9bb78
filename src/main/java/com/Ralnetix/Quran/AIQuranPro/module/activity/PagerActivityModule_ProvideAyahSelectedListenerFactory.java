/*
 * Static entry point that asks a given module instance for its ayah-selection listener, which is
 * the bound activity.
 */
package com.Ralnetix.Quran.AIQuranPro.module.activity;

import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;

public final class PagerActivityModule_ProvideAyahSelectedListenerFactory {

	public static AyahSelectedListener proxyProvideAyahSelectedListener(PagerActivityModule instance) {
		return instance.provideAyahSelectedListener();
	}
}
