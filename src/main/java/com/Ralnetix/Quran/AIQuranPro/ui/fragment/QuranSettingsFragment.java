package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkImportExportModel;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;

import javax.inject.Inject;

public class QuranSettingsFragment extends PreferenceFragment {
  @Inject BookmarkImportExportModel bookmarkImportExportModel;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((GlobalClass) context.getApplicationContext()).getApplicationComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.quran_preferences);
  }

  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    if ("advanced".equals(preference.getKey())) {
      getFragmentManager().beginTransaction()
          .replace(getId(), new QuranAdvancedSettingsFragment()).addToBackStack(null).commit();
      return true;
    }
    return super.onPreferenceTreeClick(preferenceScreen, preference);
  }
}
