/*
 * Callback fired with the sura, ayah and page an ayah selection lands on.
 */
package com.Ralnetix.Quran.AIQuranPro.ui.helpers;

public interface AyahSelectedListener {
	void onAyahSelected(int sura, int ayah, int page);
}
