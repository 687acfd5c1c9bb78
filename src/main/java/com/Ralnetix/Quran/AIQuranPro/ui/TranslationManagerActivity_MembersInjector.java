/*
 * Dagger members injector that sets the presenter field of a TranslationManagerActivity from a
 * held provider, which is asked for a fresh value on every injectMembers call.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslationManagerActivity_MembersInjector
    implements MembersInjector<TranslationManagerActivity> {
  private final Provider<TranslationManagerPresenter> presenterProvider;

  public TranslationManagerActivity_MembersInjector(
      Provider<TranslationManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TranslationManagerActivity> create(
      Provider<TranslationManagerPresenter> presenterProvider) {
    return new TranslationManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TranslationManagerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field access from this class means the activity's presenter field cannot be private; no
   * null check is made on the value.
   */
  public static void injectPresenter(
      TranslationManagerActivity instance,
      TranslationManagerPresenter presenter) {
    instance.presenter = presenter;
  }
}
