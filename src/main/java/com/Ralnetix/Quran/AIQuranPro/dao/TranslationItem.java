/*
 * Translation catalogue entry whose two versions decide whether it is installed or needs an
 * upgrade.
 */
package com.Ralnetix.Quran.AIQuranPro.dao;

public final class TranslationItem {
	public final int id;
	public final String displayName;
	public final String translator;
	public final String fileName;
	public final int currentVersion;
	public final int localVersion;

	public TranslationItem(int id, String displayName, String translator, String fileName,
			int currentVersion, int localVersion) {
		this.id = id;
		this.displayName = displayName;
		this.translator = translator;
		this.fileName = fileName;
		this.currentVersion = currentVersion;
		this.localVersion = localVersion;
	}

	/**
	 * A local version of 0 or less means the translation is not installed.
	 */
	public boolean isInstalled() {
		return localVersion > 0;
	}

	/**
	 * For example, current 3 and local 2 gives true; local 0 gives false whatever current is.
	 */
	public boolean needsUpgrade() {
		return isInstalled() && currentVersion > localVersion;
	}
}
