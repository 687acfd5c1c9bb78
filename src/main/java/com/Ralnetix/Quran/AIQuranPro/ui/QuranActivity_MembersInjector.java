/*
 * Dagger members injector that fills the recentPageModel and translationManagerPresenter fields of
 * a QuranActivity from two providers. The providers are kept from construction and are only asked
 * for values when injectMembers runs, so each injection gets whatever instance its provider yields
 * at that moment. The static inject methods each set one field and can also be called directly
 * with a value the caller already holds.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.RecentPageModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranActivity_MembersInjector implements MembersInjector<QuranActivity> {
  private final Provider<RecentPageModel> recentPageModelProvider;

  private final Provider<TranslationManagerPresenter> translationManagerPresenterProvider;

  public QuranActivity_MembersInjector(
      Provider<RecentPageModel> recentPageModelProvider,
      Provider<TranslationManagerPresenter> translationManagerPresenterProvider) {
    this.recentPageModelProvider = recentPageModelProvider;
    this.translationManagerPresenterProvider = translationManagerPresenterProvider;
  }

  public static MembersInjector<QuranActivity> create(
      Provider<RecentPageModel> recentPageModelProvider,
      Provider<TranslationManagerPresenter> translationManagerPresenterProvider) {
    return new QuranActivity_MembersInjector(
        recentPageModelProvider, translationManagerPresenterProvider);
  }

  /**
   * Fetches the recent-page model first, then the presenter; if the first provider throws, the
   * presenter field is left as it was.
   */
  @Override
  public void injectMembers(QuranActivity instance) {
    injectRecentPageModel(instance, recentPageModelProvider.get());
    injectTranslationManagerPresenter(instance, translationManagerPresenterProvider.get());
  }

  public static void injectRecentPageModel(
      QuranActivity instance, RecentPageModel recentPageModel) {
    instance.recentPageModel = recentPageModel;
  }

  public static void injectTranslationManagerPresenter(
      QuranActivity instance,
      TranslationManagerPresenter translationManagerPresenter) {
    instance.translationManagerPresenter = translationManagerPresenter;
  }
}
