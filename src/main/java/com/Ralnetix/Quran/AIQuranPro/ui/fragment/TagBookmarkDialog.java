/*
 * A dialog that lets the user check or uncheck tags on a set of bookmarks, while a
 * TagBookmarkPresenter holds the real state. newInstance packs the bookmark ids into the fragment
 * arguments, onAttach injects the presenter, and onCreate hands the ids to it. Between onStart and
 * onStop the presenter is bound and pushes rows back through setData. Row taps become toggleTag
 * calls by position, and OK commits through saveChanges.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.fragment;

import android.app.Dialog;
import android.content.*;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.Tag;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.TagBookmarkPresenter;
import com.Ralnetix.Quran.AIQuranPro.ui.GlobalClass;

import java.util.*;

import javax.inject.Inject;

public class TagBookmarkDialog extends DialogFragment {
	public static final String TAG = "TagBookmarkDialog";

	@Inject TagBookmarkPresenter mTagBookmarkPresenter;

	private ArrayAdapter<String> adapter;
	private ListView listView;

	/**
	 * The ids go into the arguments Bundle rather than a field, so onCreate can still read them
	 * after the system recreates the fragment.
	 */
	public static TagBookmarkDialog newInstance(long[] bookmarkIds) {
		TagBookmarkDialog dialog = new TagBookmarkDialog();
		Bundle args = new Bundle();
		args.putLongArray("bookmarkIds", bookmarkIds);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		((GlobalClass) context.getApplicationContext()).getApplicationComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This needs the injection done in onAttach, which always runs earlier. getArguments()
		// only holds "bookmarkIds" when the dialog was built through newInstance.
		mTagBookmarkPresenter.setBookmarks(getArguments().getLongArray("bookmarkIds"));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice);
		listView = new ListView(getActivity());
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(adapter);
		// The click position is passed on as it is, so the presenter's tag order must match the
		// order it last gave to setData.
		listView.setOnItemClickListener(
				(parent, view, position, id) -> mTagBookmarkPresenter.toggleTag(position));
		// The neutral button gets a null listener here and a real one in onStart. Replacing the
		// button's own OnClickListener after the dialog is shown stops AlertDialog from dismissing
		// the tag list when "new tag" is pressed.
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.tag)
				.setView(listView)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> mTagBookmarkPresenter.saveChanges())
				.setNegativeButton(android.R.string.cancel, null)
				.setNeutralButton(R.string.new_tag, null)
				.create();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The presenter is bound only while started, so setData is never called before
		// onCreateDialog has built the adapter and list view.
		mTagBookmarkPresenter.bind(this);
		((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(
				v -> new AddTagDialog().show(getFragmentManager(), "AddTagDialog"));
	}

	@Override
	public void onStop() {
		mTagBookmarkPresenter.unbind(this);
		super.onStop();
	}

	/**
	 * Row i stays aligned with tags.get(i). Its check state comes from the tag id, not the
	 * position; for example, tags [A(id 4), B(id 9)] with checked {9} leaves only row 1 checked.
	 */
	public void setData(List<Tag> tags, Set<Long> checkedTags) {
		adapter.clear();
		for (int i = 0; i < tags.size(); i++) {
			adapter.add(tags.get(i).name);
			listView.setItemChecked(i, checkedTags.contains(tags.get(i).id));
		}
	}
}
