/*
 * When bound, looks up the active translation and either reports that none is set or loads the
 * fragment's single ayah from it; the work is done inside bind and nothing is kept.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.translation;

import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.translation.TranslationModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.AyahTranslationFragment;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import javax.inject.Inject;

public class InlineTranslationPresenter implements Presenter<AyahTranslationFragment> {
	private final TranslationModel translationModel;
	private final TranslationsDBAdapter translationsDBAdapter;
	private final QuranSettings quranSettings;

	@Inject
	public InlineTranslationPresenter(TranslationModel translationModel,
			TranslationsDBAdapter translationsDBAdapter, QuranSettings quranSettings) {
		this.translationModel = translationModel;
		this.translationsDBAdapter = translationsDBAdapter;
		this.quranSettings = quranSettings;
	}

	@Override
	public void bind(AyahTranslationFragment view) {
		TranslationItem active = translationsDBAdapter.getTranslation(quranSettings.getActiveTranslation());
		if (active == null) {
			view.showNoTranslation();
		} else {
			int[] ayah = view.getAyah();
			// getAyah must hold at least a sura and an ayah. The pair is repeated so that the
			// start and end of the four-int bounds name the same ayah; for example, {2, 255}
			// becomes {2, 255, 2, 255}.
			view.setVerses(translationModel.getVerses(active.fileName, new int[]{ayah[0], ayah[1], ayah[0], ayah[1]}));
		}
	}

	@Override
	public void unbind(AyahTranslationFragment view) {
	}
}
