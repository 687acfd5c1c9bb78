package com.Ralnetix.Quran.AIQuranPro.ui;

import android.app.Application;

public class GlobalClass extends Application {
	/**
	 * Mutable public statics shared across the process; any code can reassign them, and the values
	 * last only until the process restarts.
	 */
	public static String DeveloperID = "YOUR_DEVELOPER_ID";
	public static String AppID = "YOUR_APP_ID";
	public static String appPackageName = "com.topfree.android.redditfunnews";
}
