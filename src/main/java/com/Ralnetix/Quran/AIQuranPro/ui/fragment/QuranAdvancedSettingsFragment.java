/*
 * Shows the advanced preference screen, reusing the settings fragment's behaviour but injecting
 * itself and loading a different preferences file.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.component.application.ApplicationComponent;

public class QuranAdvancedSettingsFragment extends QuranSettingsFragment {

	@Override
	void inject(ApplicationComponent applicationComponent) {
		applicationComponent.inject(this);
	}

	@Override
	int getPreferencesResource() {
		return R.xml.quran_advanced_preferences;
	}
}
