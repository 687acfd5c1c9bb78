package com.Ralnetix.Quran.AIQuranPro.ui.helpers;

import android.content.Context;
import android.graphics.*;
import android.view.MotionEvent;
import android.widget.*;

import com.Ralnetix.Quran.AIQuranPro.R;
import com.Ralnetix.Quran.AIQuranPro.dao.AyahBounds;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;

import java.util.*;

public class HighlightingImageView extends ImageView implements AyahTrackerPresenter.AyahTrackerItem {
	private static final float[] INVERT = {
			-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0};

	private final Paint bookmarkPaint = new Paint();
	private final Paint selectionPaint = new Paint();
	private List<AyahBounds> ayahBounds = Collections.emptyList();
	private Set<Integer> bookmarkedAyahs = Collections.emptySet();
	private int selectedAyah;
	private float touchX;
	private float touchY;

	public HighlightingImageView(Context context, int page, AyahTrackerPresenter ayahTrackerPresenter,
			AyahSelectedListener ayahSelectedListener, boolean nightMode) {
		super(context);
		bookmarkPaint.setColor(context.getResources().getColor(R.color.bookmark_highlight, null));
		selectionPaint.setColor(context.getResources().getColor(R.color.selection_highlight, null));
		if (nightMode) {
			setColorFilter(new ColorMatrixColorFilter(INVERT));
		}
		setOnLongClickListener(v -> {
			AyahBounds ayah = ayahTrackerPresenter.onLongPress(getImageMatrix(), ayahBounds, touchX, touchY);
			if (ayah != null) {
				ayahSelectedListener.onAyahSelected(ayah.sura, ayah.ayah, page);
			}
			return ayah != null;
		});
	}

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

	@Override
	public void highlightAyah(int sura, int ayah) {
		selectedAyah = AyahBounds.key(sura, ayah);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		canvas.concat(getImageMatrix());
		for (AyahBounds bounds : ayahBounds) {
			int key = AyahBounds.key(bounds.sura, bounds.ayah);
			if (key == selectedAyah) {
				canvas.drawRect(bounds.rect, selectionPaint);
			} else if (bookmarkedAyahs.contains(key)) {
				canvas.drawRect(bounds.rect, bookmarkPaint);
			}
		}
		canvas.restore();
	}
}
