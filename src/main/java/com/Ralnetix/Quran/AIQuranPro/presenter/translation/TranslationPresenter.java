/*
 * Fills a translation view for the pages of one page scope. On bind it looks up the active
 * translation and, if there is one, loads each page's verses through that page's ayah bounds. The
 * work is done inside bind and nothing is kept, so unbinding releases nothing.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.translation;

import com.Ralnetix.Quran.AIQuranPro.dao.*;
import com.Ralnetix.Quran.AIQuranPro.data.QuranInfo;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.di.QuranPageScope;
import com.Ralnetix.Quran.AIQuranPro.model.translation.TranslationModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import java.util.List;

import javax.inject.Inject;

@QuranPageScope
public class TranslationPresenter implements Presenter<TranslationPresenter.TranslationScreen> {

	public interface TranslationScreen {
		void setVerses(int page, List<Verse> verses);

		void showNoTranslation();
	}

	private final TranslationModel translationModel;
	private final QuranSettings quranSettings;
	private final TranslationsDBAdapter translationsDBAdapter;
	private final Integer[] pages;

	@Inject
	public TranslationPresenter(TranslationModel translationModel, QuranSettings quranSettings,
			TranslationsDBAdapter translationsDBAdapter, Integer[] pages) {
		this.translationModel = translationModel;
		this.quranSettings = quranSettings;
		this.translationsDBAdapter = translationsDBAdapter;
		this.pages = pages;
	}

	@Override
	public void bind(TranslationScreen view) {
		TranslationItem active = translationsDBAdapter.getTranslation(quranSettings.getActiveTranslation());
		// With no active translation, the view gets a single showNoTranslation call and no verses.
		if (active == null) {
			view.showNoTranslation();
			return;
		}
		// One setVerses call per page, in array order; pages {5, 6} give two calls, page 5 first.
		for (int page : pages) {
			view.setVerses(page, translationModel.getVerses(active.fileName, QuranInfo.getPageBounds(page)));
		}
	}

	@Override
	public void unbind(TranslationScreen view) {
	}
}
