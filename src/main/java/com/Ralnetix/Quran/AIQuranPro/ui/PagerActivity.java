/*
 * Hosts a swipeable Quran reader: a ViewPager shows one page per item, or two pages per item in
 * dual-page mode, as image pages or translation pages depending on a saved setting. The activity
 * builds a component that its fragments inject from, so it must exist before any fragment
 * attaches. Page changes update currentPage and the recent-page presenter, and ayah selection from
 * the pages fills the selected* fields and a translation pane. Both of these drive the options
 * menu, which is rebuilt after every change so bookmark titles and visibility stay current. A
 * local broadcast receiver reloads the pager when a download finishes successfully.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import android.content.*;
import android.os.Bundle;
import android.support.v4.app.*;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.*;
import android.view.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.component.activity.PagerActivityComponent;
import com.Ralnetix.Quran.AIQuranPro.data.*;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.model.translation.ArabicDatabaseUtils;
import com.Ralnetix.Quran.AIQuranPro.module.activity.PagerActivityModule;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.RecentPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.*;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.*;
import com.Ralnetix.Quran.AIQuranPro.util.*;

import javax.inject.Inject;

public class PagerActivity extends QuranActionBarActivity implements AyahSelectedListener {
	public static final String EXTRA_PAGE = "page";

	@Inject QuranPageWorker quranPageWorker;
	@Inject BookmarkModel bookmarkModel;
	@Inject RecentPagePresenter recentPagePresenter;
	@Inject AyahInfoDatabaseProvider ayahInfoDatabaseProvider;
	@Inject QuranSettings quranSettings;
	@Inject QuranScreenInfo quranScreenInfo;
	@Inject ArabicDatabaseUtils arabicDatabaseUtils;
	@Inject TranslationsDBAdapter translationsDBAdapter;

	private PagerActivityComponent pagerActivityComponent;
	private ViewPager viewPager;
	private boolean dualPages;
	/**
	 * First page number of the shown item, 1-based; in dual mode it is always odd, the lower page
	 * of the pair.
	 */
	private int currentPage;
	/**
	 * Stays 0 until onAyahSelected runs, and onPrepareOptionsMenu reads 0 as "no ayah selected".
	 */
	private int selectedSura;
	private int selectedAyah;
	private int selectedPage;

	/**
	 * Listens only while the activity exists, from registration in onCreate to unregistration in
	 * onDestroy; a failed download leaves the pager as it is.
	 */
	private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getBooleanExtra(QuranDownloadService.EXTRA_SUCCESS, false)) {
				viewPager.getAdapter().notifyDataSetChanged();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Built and injected before super.onCreate because fragments restored there call
		// getPagerActivityComponent in onAttach.
		pagerActivityComponent = ((GlobalClass) getApplication()).getApplicationComponent()
				.pagerActivityComponentBuilder()
				.withPagerActivityModule(new PagerActivityModule(this))
				.build();
		pagerActivityComponent.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager_activity);
		// Read once per creation, so the item count and the page-to-position mapping stay fixed
		// for this instance.
		dualPages = quranScreenInfo.isDualPageMode(this);
		viewPager = findViewById(R.id.quran_pager);
		viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				// Integer division: with an even PAGES_COUNT of N there are N / 2 items, each
				// holding two pages.
				return dualPages ? QuranInfo.PAGES_COUNT / 2 : QuranInfo.PAGES_COUNT;
			}

			@Override
			public Fragment getItem(int position) {
				if (dualPages) {
					// Item 2 holds pages 5 and 6, since 2 * 2 + 1 = 5.
					return TabletFragment.newInstance(position * 2 + 1);
				}
				return quranSettings.wasShowingTranslation()
						? TranslationFragment.newInstance(position + 1) : QuranPageFragment.newInstance(position + 1);
			}

			@Override
			public int getItemPosition(Object object) {
				// Makes notifyDataSetChanged discard and recreate every fragment, so a mode switch
				// or a finished download rebuilds the pages instead of keeping stale ones.
				return PagerAdapter.POSITION_NONE;
			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				onPageShown(position);
			}
		});
		int page = getIntent().getIntExtra(EXTRA_PAGE, 1);
		// Page 6 in dual mode gives (6 - 1) / 2 = 2, the item for pages 5 and 6; in single mode
		// page 6 gives position 5.
		int position = dualPages ? (page - 1) / 2 : page - 1;
		viewPager.setCurrentItem(position);
		// onPageSelected does not fire when the position is already current (page 1 is position
		// 0), so the first page is recorded here directly.
		onPageShown(position);

		LocalBroadcastManager.getInstance(this).registerReceiver(
				downloadReceiver, new IntentFilter(QuranDownloadService.ACTION_DOWNLOAD_DONE));
		// Missing databases are fetched in the background; the receiver registered above refreshes
		// the pages when they arrive.
		if (!ayahInfoDatabaseProvider.isAvailable()) {
			QuranDownloadService.start(this, ayahInfoDatabaseProvider.getPath());
		}
		if (!arabicDatabaseUtils.isAvailable()) {
			QuranDownloadService.start(this, "databases/" + ArabicDatabaseUtils.ARABIC_DATABASE);
		}
	}

	private void onPageShown(int position) {
		currentPage = dualPages ? position * 2 + 1 : position + 1;
		recentPagePresenter.onPageChanged(currentPage);
		// Bookmark titles depend on currentPage, so the menu is rebuilt.
		supportInvalidateOptionsMenu();
	}

	public PagerActivityComponent getPagerActivityComponent() {
		return pagerActivityComponent;
	}

	@Override
	public void onAyahSelected(int sura, int ayah, int page) {
		selectedSura = sura;
		selectedAyah = ayah;
		selectedPage = page;
		// Replacing the pane means only the most recently selected ayah's translation is shown.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.ayah_translation_container, AyahTranslationFragment.newInstance(sura, ayah))
				.commit();
		supportInvalidateOptionsMenu();
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.pager_menu, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean ayahSelected = selectedSura > 0;
		boolean showingTranslation = quranSettings.wasShowingTranslation();
		menu.findItem(R.id.bookmark_page).setTitle(bookmarkModel.isBookmarked(null, null, currentPage)
				? R.string.unbookmark_page : R.string.bookmark_page);
		menu.findItem(R.id.bookmark_ayah).setVisible(ayahSelected).setTitle(
				bookmarkModel.isBookmarked(selectedSura, selectedAyah, selectedPage)
						? R.string.unbookmark_ayah : R.string.bookmark_ayah);
		menu.findItem(R.id.tag_ayah).setVisible(ayahSelected);
		menu.findItem(R.id.translation_mode).setTitle(
				showingTranslation ? R.string.quran_mode : R.string.translation_mode);
		// Visible only in translation mode and only when the active translation has no record in
		// the database.
		menu.findItem(R.id.translations).setVisible(showingTranslation
				&& translationsDBAdapter.getTranslation(quranSettings.getActiveTranslation()) == null);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.bookmark_page) {
			bookmarkModel.toggleBookmark(null, null, currentPage);
		} else if (itemId == R.id.bookmark_ayah) {
			bookmarkModel.toggleBookmark(selectedSura, selectedAyah, selectedPage);
		} else if (itemId == R.id.tag_ayah) {
			// Tagging needs a bookmark id, so the ayah is bookmarked first if it was not.
			long bookmarkId = bookmarkModel.getOrAddBookmark(selectedSura, selectedAyah, selectedPage);
			TagBookmarkDialog.newInstance(new long[]{bookmarkId}).show(getSupportFragmentManager(), TagBookmarkDialog.TAG);
		} else if (itemId == R.id.translation_mode) {
			quranSettings.setWasShowingTranslation(!quranSettings.wasShowingTranslation());
			// Recreates the fragments, which read the flag again to pick translation or image
			// views.
			viewPager.getAdapter().notifyDataSetChanged();
		} else if (itemId == R.id.translations) {
			startActivity(new Intent(this, TranslationManagerActivity.class));
		} else {
			return super.onOptionsItemSelected(item);
		}
		// Reached only for items handled above, so bookmark and mode titles match the new state.
		supportInvalidateOptionsMenu();
		return true;
	}
}
