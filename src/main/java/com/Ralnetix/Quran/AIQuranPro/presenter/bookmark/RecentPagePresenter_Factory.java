/*
 * Builds RecentPagePresenter objects around a RecentPageModel drawn from a provider on each get()
 * call, giving a new presenter every time.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import com.Ralnetix.Quran.AIQuranPro.model.bookmark.RecentPageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPagePresenter_Factory implements Factory<RecentPagePresenter> {
  private final Provider<RecentPageModel> modelProvider;

  public RecentPagePresenter_Factory(Provider<RecentPageModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public RecentPagePresenter get() {
    return new RecentPagePresenter(modelProvider.get());
  }

  public static Factory<RecentPagePresenter> create(Provider<RecentPageModel> modelProvider) {
    return new RecentPagePresenter_Factory(modelProvider);
  }

  /**
   * Builds directly from a model the caller already holds.
   */
  public static RecentPagePresenter newRecentPagePresenter(RecentPageModel model) {
    return new RecentPagePresenter(model);
  }
}
