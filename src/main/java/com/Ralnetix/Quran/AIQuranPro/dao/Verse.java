/*
 * One ayah's text; toString yields e.g. 2:255 followed by a space and the text.
 */
package com.Ralnetix.Quran.AIQuranPro.dao;

public final class Verse {
	public final int sura;
	public final int ayah;
	public final String text;

	public Verse(int sura, int ayah, String text) {
		this.sura = sura;
		this.ayah = ayah;
		this.text = text;
	}

	@Override
	public String toString() {
		return sura + ":" + ayah + " " + text;
	}
}
