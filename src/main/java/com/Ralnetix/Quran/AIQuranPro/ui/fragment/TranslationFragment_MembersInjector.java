/*
 * Dagger members injector that supplies a TranslationFragment with its QuranSettings,
 * TranslationPresenter and AyahTrackerPresenter. The three providers are stored at construction;
 * injectMembers asks each for a value in turn and hands it to the matching static setter, which
 * writes the fragment field directly. The setters can also be used alone when a caller already has
 * the object to inject.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslationFragment_MembersInjector implements MembersInjector<TranslationFragment> {
  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<TranslationPresenter> presenterProvider;

  private final Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider;

  public TranslationFragment_MembersInjector(
      Provider<QuranSettings> quranSettingsProvider,
      Provider<TranslationPresenter> presenterProvider,
      Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider) {
    this.quranSettingsProvider = quranSettingsProvider;
    this.presenterProvider = presenterProvider;
    this.ayahTrackerPresenterProvider = ayahTrackerPresenterProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order; the distinct generic types
   * keep them from being mixed up at compile time.
   */
  public static MembersInjector<TranslationFragment> create(
      Provider<QuranSettings> quranSettingsProvider,
      Provider<TranslationPresenter> presenterProvider,
      Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider) {
    return new TranslationFragment_MembersInjector(
        quranSettingsProvider, presenterProvider, ayahTrackerPresenterProvider);
  }

  /**
   * Settings are set first, then the presenter, then the ayah tracker presenter; a throwing
   * provider leaves the fields after it unchanged.
   */
  @Override
  public void injectMembers(TranslationFragment instance) {
    injectQuranSettings(instance, quranSettingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
  }

  public static void injectQuranSettings(TranslationFragment instance,
      QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }

  /**
   * Plain assignment with no null check, so the fragment's presenter field cannot be private.
   */
  public static void injectPresenter(TranslationFragment instance,
      TranslationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAyahTrackerPresenter(TranslationFragment instance,
      AyahTrackerPresenter ayahTrackerPresenter) {
    instance.ayahTrackerPresenter = ayahTrackerPresenter;
  }
}
