/*
 * Root singleton Dagger component built from the application, database and network modules.
 * Objects that Android creates itself, such as activities, fragments, dialogs, the service and the
 * content provider, are filled through the matching inject method. QuranImportActivity and
 * QuranDataProvider reach this component through GlobalClass.
 */
package com.Ralnetix.Quran.AIQuranPro.component.application;

import com.Ralnetix.Quran.AIQuranPro.QuranImportActivity;
import com.Ralnetix.Quran.AIQuranPro.component.activity.PagerActivityComponent;
import com.Ralnetix.Quran.AIQuranPro.data.QuranDataProvider;
import com.Ralnetix.Quran.AIQuranPro.module.application.*;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.*;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.*;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, DatabaseModule.class, NetworkModule.class})
public interface ApplicationComponent {

	// Each call returns a fresh builder, so each PagerActivityComponent built from it has its own
	// activity-scoped instances.
	PagerActivityComponent.Builder pagerActivityComponentBuilder();

	void inject(QuranDataProvider quranDataProvider);

	void inject(QuranDownloadService quranDownloadService);

	void inject(QuranActivity quranActivity);

	void inject(QuranImportActivity quranImportActivity);

	void inject(BookmarksFragment bookmarksFragment);

	void inject(QuranSettingsFragment quranSettingsFragment);

	void inject(TranslationManagerActivity translationManagerActivity);

	void inject(QuranAdvancedSettingsFragment quranAdvancedSettingsFragment);

	void inject(TagBookmarkDialog tagBookmarkDialog);

	void inject(AddTagDialog addTagDialog);
}
