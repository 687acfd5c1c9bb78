package com.Ralnetix.Quran.AIQuranPro.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class QuranScreenInfo {
	private static final int[] WIDTHS = {320, 480, 800, 1024};

	private final int maxScreenWidth;

	public QuranScreenInfo(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		maxScreenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
	}

	public String getWidthParam() {
		return getWidthParam(maxScreenWidth);
	}

	public String getTabletWidthParam() {
		return getWidthParam(maxScreenWidth / 2);
	}

	private static String getWidthParam(int width) {
		for (int candidate : WIDTHS) {
			if (candidate >= width) {
				return String.valueOf(candidate);
			}
		}
		return String.valueOf(WIDTHS[WIDTHS.length - 1]);
	}

	public boolean isDualPageMode(Context context) {
		Configuration config = context.getResources().getConfiguration();
		return config.orientation == Configuration.ORIENTATION_LANDSCAPE
				&& config.smallestScreenWidthDp >= 600;
	}
}
