/*
 * Passes each page the pager lands on to the recent-page model; it keeps no view, and binding does
 * nothing.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.bookmark;

import com.Ralnetix.Quran.AIQuranPro.di.ActivityScope;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.RecentPageModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;

import javax.inject.Inject;

@ActivityScope
public class RecentPagePresenter implements Presenter<PagerActivity> {
	private final RecentPageModel model;

	@Inject
	public RecentPagePresenter(RecentPageModel model) {
		this.model = model;
	}

	/**
	 * Each call is forwarded immediately; no filtering of repeated pages happens here.
	 */
	public void onPageChanged(int page) {
		model.updateLatestPage(page);
	}

	@Override
	public void bind(PagerActivity view) {
	}

	@Override
	public void unbind(PagerActivity view) {
	}
}
