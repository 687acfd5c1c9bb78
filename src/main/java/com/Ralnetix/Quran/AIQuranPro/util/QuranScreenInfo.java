/*
 * Picks an image-width bucket from the screen size, plus a half-width bucket for two-page layouts.
 * It also decides whether two pages should be shown side by side.
 */
package com.Ralnetix.Quran.AIQuranPro.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class QuranScreenInfo {
	private final int maxScreenWidth;

	public QuranScreenInfo(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The larger side is kept, so the result does not depend on the orientation at
		// construction time.
		maxScreenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
	}

	public String getWidthParam() {
		return getWidthParam(maxScreenWidth);
	}

	public String getTabletWidthParam() {
		// Two pages share the long side. For example, 1280 px gives 640, which rounds up to "800".
		return getWidthParam(maxScreenWidth / 2);
	}

	private static String getWidthParam(int width) {
		// The width rounds up to the next bucket. For example, 481 to 800 gives "800" and anything
		// above 800 gives "1024".
		return width <= 320 ? "320" : width <= 480 ? "480" : width <= 800 ? "800" : "1024";
	}

	public boolean isDualPageMode(Context context) {
		Configuration config = context.getResources().getConfiguration();
		return config.orientation == Configuration.ORIENTATION_LANDSCAPE
				&& config.smallestScreenWidthDp >= 600;
	}
}
