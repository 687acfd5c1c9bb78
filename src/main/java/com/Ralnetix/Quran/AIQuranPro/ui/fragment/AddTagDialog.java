/*
 * Asks for a new tag name in a simple text-field dialog and passes it to the presenter when OK is
 * pressed. Injection happens in onAttach, so the presenter is ready before the dialog is built.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.AddTagDialogPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;

import javax.inject.Inject;

public class AddTagDialog extends DialogFragment {
	@Inject AddTagDialogPresenter addTagDialogPresenter;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		((GlobalClass) context.getApplicationContext()).getApplicationComponent().inject(this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		EditText nameText = new EditText(getActivity());
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.new_tag)
				.setView(nameText)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					// The raw text is passed unchanged; a false result is treated as an empty name
					// and reported with a toast.
					if (!addTagDialogPresenter.addTag(nameText.getText().toString())) {
						Toast.makeText(getActivity(), R.string.tag_name_empty, Toast.LENGTH_SHORT).show();
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}
}
