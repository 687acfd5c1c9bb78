/*
 * Start screen that lists recently read pages followed by every page of the Quran, and opens
 * PagerActivity at the page of a tapped row. Bookmarks, which use the support fragment manager,
 * and settings, which use the framework one, are both shown in a shared container. The list is
 * hidden while either manager has entries on its back stack. A translation update check runs on
 * first creation only and may show a prompt that leads to TranslationManagerActivity.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.RecentPage;
import com.Ralnetix.Quran.AIQuranPro.data.QuranInfo;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.RecentPageModel;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.*;

import java.util.*;

import javax.inject.Inject;

public class QuranActivity extends QuranActionBarActivity {
	@Inject RecentPageModel recentPageModel;
	@Inject TranslationManagerPresenter translationManagerPresenter;

	/**
	 * Parallel to the list rows: index i holds the page number that row i opens.
	 */
	private final List<Integer> rowPages = new ArrayList<>();
	private ListView pagesList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((GlobalClass) getApplication()).getApplicationComponent().inject(this);
		setContentView(R.layout.quran_activity);
		pagesList = findViewById(R.id.pages_list);
		// rowPages is read at click time, so it always matches the adapter last set in onResume.
		pagesList.setOnItemClickListener((parent, view, position, id) -> startActivity(
				new Intent(this, PagerActivity.class).putExtra(PagerActivity.EXTRA_PAGE, rowPages.get(position))));
		// Two back stacks are watched because bookmarks and settings live in different fragment
		// managers.
		getSupportFragmentManager().addOnBackStackChangedListener(this::updateListVisibility);
		getFragmentManager().addOnBackStackChangedListener(this::updateListVisibility);
		if (savedInstanceState == null) {
			// Skipped when the activity is recreated, for example after rotation, so the prompt is
			// not offered again.
			translationManagerPresenter.checkForUpdates(this::showTranslationUpdatePrompt);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		List<String> rows = new ArrayList<>();
		// Rebuilt on every resume so pages read since last time appear at the top; with two recent
		// pages, row 2 opens page 1.
		rowPages.clear();
		for (RecentPage recentPage : recentPageModel.getRecentPages()) {
			rowPages.add(recentPage.page);
			rows.add(getString(R.string.recent_page, recentPage.page));
		}
		for (int page = 1; page <= QuranInfo.PAGES_COUNT; page++) {
			rowPages.add(page);
			rows.add(getString(R.string.page_title, page));
		}
		pagesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
	}

	private void updateListVisibility() {
		// The list stays hidden if either stack holds an entry, and shows again only when both are
		// empty.
		boolean showingFragment = getSupportFragmentManager().getBackStackEntryCount()
				+ getFragmentManager().getBackStackEntryCount() > 0;
		pagesList.setVisibility(showingFragment ? View.GONE : View.VISIBLE);
	}

	private void showTranslationUpdatePrompt() {
		// Keeps the dialog from being shown on an activity that is already finishing.
		if (!isFinishing()) {
			new AlertDialog.Builder(this)
					.setMessage(R.string.translation_update_available)
					.setPositiveButton(R.string.translations,
							(dialog, which) -> startActivity(new Intent(this, TranslationManagerActivity.class)))
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.quran_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.bookmarks) {
			// Clears the settings stack first, so the shared container holds only one fragment,
			// and list visibility then follows the support stack alone.
			getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment_container, new BookmarksFragment()).addToBackStack(null).commit();
		} else if (itemId == R.id.translations) {
			startActivity(new Intent(this, TranslationManagerActivity.class));
		} else if (itemId == R.id.settings) {
			// The mirror step for settings, clearing any bookmarks fragment from the support
			// stack.
			getSupportFragmentManager().popBackStackImmediate(
					null, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
			getFragmentManager().beginTransaction()
					.replace(R.id.fragment_container, new QuranSettingsFragment()).addToBackStack(null).commit();
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}
