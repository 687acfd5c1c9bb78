/*
 * Assigns each injected dependency of PagerActivity through its own static setter, one field per
 * method, writing straight into the package-visible @Inject fields. Nothing is checked or copied,
 * so whatever value is passed, null included, ends up in the field. Dagger calls these setters
 * while injecting the activity's members, which in PagerActivity happens before super.onCreate.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import com.Ralnetix.Quran.AIQuranPro.data.AyahInfoDatabaseProvider;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.model.translation.ArabicDatabaseUtils;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.RecentPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.QuranPageWorker;
import com.Ralnetix.Quran.AIQuranPro.util.*;

/**
 * Holds no state; each method affects only the instance passed in.
 */
public final class PagerActivity_MembersInjector {

	public static void injectQuranPageWorker(PagerActivity instance, QuranPageWorker quranPageWorker) {
		instance.quranPageWorker = quranPageWorker;
	}

	public static void injectBookmarkModel(PagerActivity instance, BookmarkModel bookmarkModel) {
		instance.bookmarkModel = bookmarkModel;
	}

	public static void injectRecentPagePresenter(PagerActivity instance, RecentPagePresenter recentPagePresenter) {
		instance.recentPagePresenter = recentPagePresenter;
	}

	public static void injectAyahInfoDatabaseProvider(PagerActivity instance, AyahInfoDatabaseProvider ayahInfoDatabaseProvider) {
		instance.ayahInfoDatabaseProvider = ayahInfoDatabaseProvider;
	}

	/**
	 * PagerActivity reads this setting when it picks fragment types and builds its menu, so it has
	 * to be set before onCreate continues.
	 */
	public static void injectQuranSettings(PagerActivity instance, QuranSettings quranSettings) {
		instance.quranSettings = quranSettings;
	}

	public static void injectQuranScreenInfo(PagerActivity instance, QuranScreenInfo quranScreenInfo) {
		instance.quranScreenInfo = quranScreenInfo;
	}

	public static void injectArabicDatabaseUtils(PagerActivity instance, ArabicDatabaseUtils arabicDatabaseUtils) {
		instance.arabicDatabaseUtils = arabicDatabaseUtils;
	}

	public static void injectTranslationsDBAdapter(PagerActivity instance, TranslationsDBAdapter translationsDBAdapter) {
		instance.translationsDBAdapter = translationsDBAdapter;
	}
}
