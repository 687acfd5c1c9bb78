/*
 * Shared test helpers. find searches a view tree for the first view of a given class. idle runs
 * pending main-looper work. waitFor polls a condition while idling, for results produced on other
 * threads.
 */
package com.Ralnetix.Quran.AIQuranPro;

import android.app.*;
import android.view.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public abstract class TestData extends Assert {
	public static <T> T find(Object o, Class<T> k) {
		// An Activity or Dialog is searched from its window's decor view. Anything else must
		// already be a View, or the cast fails.
		var v = o instanceof Activity a ? a.getWindow().getDecorView() : o instanceof Dialog d ? d.getWindow().getDecorView() : (View) o;
		var r = k.isInstance(v) ? k.cast(v) : null;
		// The search is depth-first and preorder, and stops at the first match. It returns null
		// when nothing matches.
		for (var i = 0; r == null && v instanceof ViewGroup g && i < g.getChildCount(); i++) r = find(g.getChildAt(i), k);
		return r;
	}

	public static void idle() {
		ShadowLooper.idleMainLooper(1000);
	}

	/**
	 * The loop polls for up to 200 × 25 ms, about 5 seconds. The final assert fails the test if
	 * the condition still does not hold.
	 */
	public static void waitFor(BooleanSupplier b) throws Exception {
		for (var i = 0; i < 200 && !b.getAsBoolean(); i++) {
			Thread.sleep(25);
			idle();
		}
		assertTrue(b.getAsBoolean());
	}
}
