/*
 * Dagger members injector that assigns a QuranSettings and an InlineTranslationPresenter to an
 * AyahTranslationFragment's fields. Both come from providers kept by the constructor;
 * injectMembers pulls one value from each, settings first and then the presenter, and hands them
 * to the static setters. Those setters can also be called on their own with a value the caller
 * already has.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.presenter.translation.InlineTranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AyahTranslationFragment_MembersInjector implements MembersInjector<AyahTranslationFragment> {
  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<InlineTranslationPresenter> translationPresenterProvider;

  public AyahTranslationFragment_MembersInjector(Provider<QuranSettings> quranSettingsProvider,
      Provider<InlineTranslationPresenter> translationPresenterProvider) {
    this.quranSettingsProvider = quranSettingsProvider;
    this.translationPresenterProvider = translationPresenterProvider;
  }

  public static MembersInjector<AyahTranslationFragment> create(
      Provider<QuranSettings> quranSettingsProvider,
      Provider<InlineTranslationPresenter> translationPresenterProvider) {
    return new AyahTranslationFragment_MembersInjector(quranSettingsProvider, translationPresenterProvider);
  }

  /**
   * If the settings provider throws, the presenter field is never touched and keeps its previous
   * value.
   */
  @Override
  public void injectMembers(AyahTranslationFragment instance) {
    injectQuranSettings(instance, quranSettingsProvider.get());
    injectTranslationPresenter(instance, translationPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null value is stored as is.
   */
  public static void injectQuranSettings(AyahTranslationFragment instance,
      QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }

  public static void injectTranslationPresenter(AyahTranslationFragment instance,
      InlineTranslationPresenter translationPresenter) {
    instance.translationPresenter = translationPresenter;
  }
}
