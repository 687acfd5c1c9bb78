/*
 * Application subclass that builds the Dagger ApplicationComponent once in onCreate, passing
 * itself to ApplicationModule, and hands that component to the rest of the app through
 * getApplicationComponent.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import android.app.Application;

import com.Ralnetix.Quran.AIQuranPro.component.application.ApplicationComponent;
import com.Ralnetix.Quran.AIQuranPro.component.application.DaggerApplicationComponent;
import com.Ralnetix.Quran.AIQuranPro.module.application.ApplicationModule;

public class GlobalClass extends Application {
	public static String DeveloperID = "YOUR_DEVELOPER_ID";
	public static String AppID = "YOUR_APP_ID";
	public static String appPackageName = "com.topfree.android.redditfunnews";

	private ApplicationComponent applicationComponent;

	@Override
	public void onCreate() {
		super.onCreate();
		applicationComponent = DaggerApplicationComponent.builder()
				.applicationModule(new ApplicationModule(this))
				.build();
	}

	/**
	 * The field is only assigned in onCreate, so a call before onCreate has run returns null.
	 */
	public ApplicationComponent getApplicationComponent() {
		return applicationComponent;
	}
}
