/*
 * Lists the available translations, labels each row with its install state, and passes taps and
 * long presses to a presenter. The presenter is bound once the views are ready and reports back
 * through onTranslationsLoaded, which replaces the list and refreshes the adapter. Pull-to-refresh
 * asks the presenter to load again, with true as the argument.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter;

import java.util.*;

import javax.inject.Inject;

import butterknife.*;

public class TranslationManagerActivity extends QuranActionBarActivity {
	@BindView(R.id.translation_swipe_refresh) SwipeRefreshLayout translationSwipeRefresh;
	@BindView(R.id.translation_recycler) RecyclerView translationRecycler;

	@Inject TranslationManagerPresenter presenter;

	/**
	 * Empty until the presenter's first report, so the adapter shows no rows before then.
	 */
	private List<TranslationItem> items = new ArrayList<>();
	/**
	 * File name of the active translation, compared against each item's fileName to mark the
	 * active row.
	 */
	private String activeTranslation;

	private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
			new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
				@Override
				public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
					return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
							.inflate(android.R.layout.simple_list_item_1, parent, false)) {};
				}

				@Override
				public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
					TranslationItem item = items.get(position);
					// The checks go in order, so an installed item that needs an upgrade shows as
					// having an update available even when it is the active one.
					int state = !item.isInstalled() ? R.string.not_installed
							: item.needsUpgrade() ? R.string.update_available
							: item.fileName.equals(activeTranslation) ? R.string.active : R.string.installed;
					((TextView) holder.itemView).setText(
							getString(R.string.translation_row, item.displayName, item.translator, getString(state)));
					holder.itemView.setOnClickListener(v -> presenter.selectTranslation(item));
					// Returns the presenter's result, which decides whether the long press is
					// consumed.
					holder.itemView.setOnLongClickListener(v -> presenter.removeTranslation(item));
				}

				@Override
				public int getItemCount() {
					return items.size();
				}
			};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((GlobalClass) getApplication()).getApplicationComponent().inject(this);
		setContentView(R.layout.translation_manager);
		ButterKnife.bind(this);
		translationRecycler.setLayoutManager(new LinearLayoutManager(this));
		translationRecycler.setAdapter(adapter);
		translationSwipeRefresh.setOnRefreshListener(() -> presenter.loadTranslations(true));
		// Bound after the views and adapter are set up, so a presenter that reports right away
		// finds them ready.
		presenter.bind(this);
	}

	@Override
	protected void onDestroy() {
		presenter.unbind(this);
		super.onDestroy();
	}

	/**
	 * The list reference is replaced rather than copied; the refresh spinner stops whether or not
	 * loading failed.
	 */
	public void onTranslationsLoaded(List<TranslationItem> items, String activeTranslation, boolean failed) {
		this.items = items;
		this.activeTranslation = activeTranslation;
		translationSwipeRefresh.setRefreshing(false);
		adapter.notifyDataSetChanged();
		// On failure the given items are still shown, and a short message is added.
		if (failed) {
			Toast.makeText(this, R.string.host_unreachable, Toast.LENGTH_SHORT).show();
		}
	}
}
