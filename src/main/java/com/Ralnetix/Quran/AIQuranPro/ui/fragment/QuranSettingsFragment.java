/*
 * Framework preference screen for settings. Its injection and preferences file are exposed as
 * overridable hooks, so a subclass can inject its own type and load another file. Clicking
 * "advanced" swaps in the advanced screen on the back stack, and "exportBookmarks" shares an
 * exported JSON file through FileProvider.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.*;
import android.os.Bundle;
import android.preference.*;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.component.application.ApplicationComponent;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkImportExportModel;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;

import javax.inject.Inject;

public class QuranSettingsFragment extends PreferenceFragment {
	@Inject BookmarkImportExportModel bookmarkImportExportModel;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Goes through the overridable inject hook, so a subclass's own fields get injected.
		inject(((GlobalClass) context.getApplicationContext()).getApplicationComponent());
	}

	void inject(ApplicationComponent applicationComponent) {
		applicationComponent.inject(this);
	}

	int getPreferencesResource() {
		return R.xml.quran_preferences;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The resource comes from the hook, so subclasses load their own screen.
		addPreferencesFromResource(getPreferencesResource());
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		if ("advanced".equals(preference.getKey())) {
			// Replaces this fragment inside its own container and adds a back stack entry, so Back
			// returns to the main settings.
			getFragmentManager().beginTransaction()
					.replace(getId(), new QuranAdvancedSettingsFragment()).addToBackStack(null).commit();
		} else if ("exportBookmarks".equals(preference.getKey())) {
			try {
				// The authority is built as package name plus ".fileprovider" and must match the
				// provider the app declares; the read-permission flag lets the receiving app open
				// the file.
				Intent share = new Intent(Intent.ACTION_SEND).setType("application/json")
						.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(),
								getActivity().getPackageName() + ".fileprovider", bookmarkImportExportModel.exportBookmarks()))
						.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(Intent.createChooser(share, getString(R.string.export_bookmarks)));
			} catch (Exception e) {
				Toast.makeText(getActivity(), R.string.export_failed, Toast.LENGTH_SHORT).show();
			}
		} else {
			return super.onPreferenceTreeClick(preferenceScreen, preference);
		}
		return true;
	}
}
