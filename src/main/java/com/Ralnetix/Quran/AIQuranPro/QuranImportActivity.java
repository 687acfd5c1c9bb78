/*
 * Screen that asks the user to confirm an import and then reports the result. The presenter is
 * injected from the application component, bound in onCreate and unbound in onDestroy, and it
 * calls back into the show methods. OK starts the import, and Cancel, success and error each close
 * the activity.
 */
package com.Ralnetix.Quran.AIQuranPro;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.Ralnetix.Quran.AIQuranPro.presenter.QuranImportPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.*;

import javax.inject.Inject;

public class QuranImportActivity extends QuranActionBarActivity {
	@Inject QuranImportPresenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((GlobalClass) getApplication()).getApplicationComponent().inject(this);
		mPresenter.bind(this);
	}

	@Override
	protected void onDestroy() {
		mPresenter.unbind(this);
		super.onDestroy();
	}

	public void showImportConfirmation(String message) {
		// No cancel listener is set, so dismissing the dialog without a button leaves the activity
		// open.
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.importData())
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
				.show();
	}

	public void showImportComplete() {
		Toast.makeText(this, R.string.import_success, Toast.LENGTH_LONG).show();
		finish();
	}

	public void showError() {
		Toast.makeText(this, R.string.import_failed, Toast.LENGTH_LONG).show();
		finish();
	}
}
