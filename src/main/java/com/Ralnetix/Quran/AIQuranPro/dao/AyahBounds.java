/*
 * Immutable screen box for one sura and ayah, as filled by CoordinatesModel.
 */
package com.Ralnetix.Quran.AIQuranPro.dao;

import android.graphics.RectF;

public final class AyahBounds {
	public final int sura;
	public final int ayah;
	public final RectF rect;

	public AyahBounds(int sura, int ayah, RectF rect) {
		this.sura = sura;
		this.ayah = ayah;
		this.rect = rect;
	}

	/**
	 * For example, key(2, 255) = 2255; pairs stay distinct while ayah is below 1000.
	 * TranslationModel.AYAH_KEY computes the same value in SQL.
	 */
	public static int key(int sura, int ayah) {
		return sura * 1000 + ayah;
	}
}
