/*
 * Writes the presenter straight into the activity's package-private field, so it must stay in the
 * same package.
 */
package com.Ralnetix.Quran.AIQuranPro;

import com.Ralnetix.Quran.AIQuranPro.presenter.QuranImportPresenter;

public final class QuranImportActivity_MembersInjector {

	public static void injectMPresenter(QuranImportActivity instance, QuranImportPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
