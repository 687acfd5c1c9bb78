/*
 * An ImageView for one Quran page that draws boxes over ayahs and reports long-pressed ayahs. The
 * owner fills in the bitmap, the ayah boxes and the bookmarked keys through setPageData, and sets
 * the current ayah through highlightAyah. onDraw maps each box through the image matrix and fills
 * only the selected or bookmarked ones. A long press asks the AyahTrackerPresenter which box sits
 * under the last touch and forwards any hit to the AyahSelectedListener.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.helpers;

import android.content.Context;
import android.graphics.*;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.AyahBounds;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;

import java.util.*;

public class HighlightingImageView extends ImageView {
	private final Paint paint = new Paint();
	private List<AyahBounds> ayahBounds = Collections.emptyList();
	private Set<Integer> bookmarkedAyahs = Collections.emptySet();
	/**
	 * This holds an AyahBounds.key value. It starts at 0, which marks nothing as selected unless
	 * some ayah's key is 0.
	 */
	private int selectedAyah;
	private float touchX;
	private float touchY;

	public HighlightingImageView(Context context, int page, AyahTrackerPresenter ayahTrackerPresenter,
			AyahSelectedListener ayahSelectedListener, boolean nightMode) {
		super(context);
		if (nightMode) {
			setColorFilter(new ColorMatrixColorFilter(new float[]{
					-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
		}
		// Returning false leaves the event unconsumed, so the view's own long-click detection
		// still runs. The stored coordinates are the ones the long-click handler reads.
		setOnTouchListener((v, event) -> {
			touchX = event.getX();
			touchY = event.getY();
			return false;
		});
		setOnLongClickListener(v -> {
			// The touch point is in view coordinates. The presenter gets the image matrix so it
			// can relate that point to the boxes, which are in image coordinates.
			AyahBounds ayah = ayahTrackerPresenter.onLongPress(getImageMatrix(), ayahBounds, touchX, touchY);
			if (ayah != null) {
				ayahSelectedListener.onAyahSelected(ayah.sura, ayah.ayah, page);
			}
			// A hit returns true and consumes the long click. A miss returns false and lets the
			// press fall through.
			return ayah != null;
		});
	}

	/**
	 * A null bitmap only shows a toast and keeps the old image. The bounds and bookmarks are still
	 * replaced and a redraw is still requested.
	 */
	public void setPageData(Bitmap bitmap, List<AyahBounds> bounds, Set<Integer> bookmarked) {
		if (bitmap == null) {
			Toast.makeText(getContext(), R.string.page_download_failed, Toast.LENGTH_SHORT).show();
		} else {
			setImageBitmap(bitmap);
		}
		ayahBounds = bounds;
		bookmarkedAyahs = bookmarked;
		invalidate();
	}

	public void highlightAyah(int sura, int ayah) {
		selectedAyah = AyahBounds.key(sura, ayah);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		// The boxes share the image's transform, so they stay aligned with the page when it is
		// scaled.
		canvas.concat(getImageMatrix());
		for (AyahBounds bounds : ayahBounds) {
			int key = AyahBounds.key(bounds.sura, bounds.ayah);
			paint.setColor(key == selectedAyah ? 0x66FFC107 : 0x5500A0FF);
			// The color is set for every box, but a box is drawn only when it is selected or
			// bookmarked. The selected color wins when both apply.
			if (key == selectedAyah || bookmarkedAyahs.contains(key)) {
				canvas.drawRect(bounds.rect, paint);
			}
		}
		canvas.restore();
	}
}
