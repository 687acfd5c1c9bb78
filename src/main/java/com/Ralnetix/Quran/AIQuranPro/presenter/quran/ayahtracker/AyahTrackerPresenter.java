/*
 * Keeps the selected ayah for a page scope and pushes each change to every bound item; long
 * presses become selections by hit-testing ayah bounds.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker;

import android.graphics.Matrix;

import com.Ralnetix.Quran.AIQuranPro.dao.AyahBounds;
import com.Ralnetix.Quran.AIQuranPro.di.QuranPageScope;
import com.Ralnetix.Quran.AIQuranPro.presenter.Presenter;

import java.util.*;

import javax.inject.Inject;

@QuranPageScope
public class AyahTrackerPresenter implements Presenter<AyahTrackerPresenter.AyahTrackerItem> {

	public interface AyahTrackerItem {
		void highlightAyah(int sura, int ayah);
	}

	private final List<AyahTrackerItem> items = new ArrayList<>();
	private int selectedSura;
	/**
	 * Both start at 0, so an item bound before any selection receives highlightAyah(0, 0).
	 */
	private int selectedAyah;

	@Inject
	public AyahTrackerPresenter() {
	}

	/**
	 * Maps the touch back through the inverted image matrix: with a 2x scale, a touch at (200,
	 * 100) is tested as (100, 50). A matrix that cannot be inverted leaves the point unmapped. The
	 * first bounds containing the point win, and null means nothing was selected.
	 */
	public AyahBounds onLongPress(Matrix imageMatrix, List<AyahBounds> bounds, float x, float y) {
		Matrix inverse = new Matrix();
		float[] point = {x, y};
		if (imageMatrix.invert(inverse)) {
			inverse.mapPoints(point);
		}
		for (AyahBounds ayahBounds : bounds) {
			if (ayahBounds.rect.contains(point[0], point[1])) {
				selectAyah(ayahBounds.sura, ayahBounds.ayah);
				return ayahBounds;
			}
		}
		return null;
	}

	public void selectAyah(int sura, int ayah) {
		selectedSura = sura;
		selectedAyah = ayah;
		for (AyahTrackerItem item : items) {
			item.highlightAyah(sura, ayah);
		}
	}

	@Override
	public void bind(AyahTrackerItem view) {
		items.add(view);
		view.highlightAyah(selectedSura, selectedAyah);
	}

	@Override
	public void unbind(AyahTrackerItem view) {
		items.remove(view);
	}
}
