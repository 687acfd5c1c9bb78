/*
 * Dagger members injector that fills four fields of a QuranPageFragment: its settings, page
 * presenter, ayah tracker presenter and ayah-selected listener. All four providers are stored by
 * the constructor and are only read inside injectMembers, which calls them one after another and
 * passes each result to its own static setter. The static setters let a caller set one field with
 * a value it already holds, without the providers.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.AyahSelectedListener;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranPageFragment_MembersInjector implements MembersInjector<QuranPageFragment> {
  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<QuranPagePresenter> quranPagePresenterProvider;

  private final Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider;

  private final Provider<AyahSelectedListener> ayahSelectedListenerProvider;

  /**
   * The four providers have distinct generic types, so the compiler rejects them in the wrong
   * order.
   */
  public QuranPageFragment_MembersInjector(Provider<QuranSettings> quranSettingsProvider,
                                           Provider<QuranPagePresenter> quranPagePresenterProvider,
                                           Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider,
                                           Provider<AyahSelectedListener> ayahSelectedListenerProvider) {
    this.quranSettingsProvider = quranSettingsProvider;
    this.quranPagePresenterProvider = quranPagePresenterProvider;
    this.ayahTrackerPresenterProvider = ayahTrackerPresenterProvider;
    this.ayahSelectedListenerProvider = ayahSelectedListenerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<QuranPageFragment> create(
      Provider<QuranSettings> quranSettingsProvider,
      Provider<QuranPagePresenter> quranPagePresenterProvider,
      Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider,
      Provider<AyahSelectedListener> ayahSelectedListenerProvider) {
    return new QuranPageFragment_MembersInjector(
        quranSettingsProvider,
        quranPagePresenterProvider,
        ayahTrackerPresenterProvider,
        ayahSelectedListenerProvider);
  }

  /**
   * Order is settings, page presenter, tracker presenter, listener; if any provider throws, the
   * fields after it keep their previous values. Each call asks every provider again.
   */
  @Override
  public void injectMembers(QuranPageFragment instance) {
    injectQuranSettings(instance, quranSettingsProvider.get());
    injectQuranPagePresenter(instance, quranPagePresenterProvider.get());
    injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
    injectAyahSelectedListener(instance, ayahSelectedListenerProvider.get());
  }

  public static void injectQuranSettings(
      QuranPageFragment instance, QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }

  public static void injectQuranPagePresenter(
      QuranPageFragment instance, QuranPagePresenter quranPagePresenter) {
    instance.quranPagePresenter = quranPagePresenter;
  }

  public static void injectAyahTrackerPresenter(
      QuranPageFragment instance, AyahTrackerPresenter ayahTrackerPresenter) {
    instance.ayahTrackerPresenter = ayahTrackerPresenter;
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectAyahSelectedListener(
      QuranPageFragment instance, AyahSelectedListener ayahSelectedListener) {
    instance.ayahSelectedListener = ayahSelectedListener;
  }
}
