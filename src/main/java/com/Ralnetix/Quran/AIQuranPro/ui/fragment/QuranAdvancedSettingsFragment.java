package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.preference.*;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkImportExportModel;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

public class QuranAdvancedSettingsFragment extends PreferenceFragment {
  @Inject BookmarkImportExportModel bookmarkImportExportModel;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((GlobalClass) context.getApplicationContext()).getApplicationComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.quran_advanced_preferences);
  }

  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    if ("exportBookmarks".equals(preference.getKey())) {
      try {
        Uri uri = FileProvider.getUriForFile(getActivity(),
            getActivity().getPackageName() + ".fileprovider", bookmarkImportExportModel.exportBookmarks());
        Intent share = new Intent(Intent.ACTION_SEND)
            .setType("application/json")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.export_bookmarks)));
      } catch (IOException | JSONException e) {
        Toast.makeText(getActivity(), R.string.export_failed, Toast.LENGTH_SHORT).show();
      }
      return true;
    }
    return super.onPreferenceTreeClick(preferenceScreen, preference);
  }
}
