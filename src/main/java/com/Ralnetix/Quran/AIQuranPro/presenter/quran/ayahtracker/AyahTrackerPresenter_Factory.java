/*
 * Factory that builds a new tracker presenter on each get(), with no dependencies.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker;

import dagger.internal.Factory;

public final class AyahTrackerPresenter_Factory {

	public static Factory<AyahTrackerPresenter> create() {
		return AyahTrackerPresenter::new;
	}
}
