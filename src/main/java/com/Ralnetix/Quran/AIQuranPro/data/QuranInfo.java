/*
 * Maps a 1-based page number to the first and last sura and ayah on it, using ayah counts per page
 * and per sura. The page counts are summed into a zero-based running index over all ayahs.
 * toSuraAyah then converts that index back by subtracting whole suras. The result uses the {sura,
 * ayah, sura, ayah} layout that TranslationModel.getVerses reads.
 */
package com.Ralnetix.Quran.AIQuranPro.data;

public final class QuranInfo {
	public static final int PAGES_COUNT = 604;

	// Hafs page and sura lengths (in ayahs) from the npm package quran-meta;
	// each page's length is stored as the char '0' + length
	private static final String PAGE_LENGTHS =
			"75;858;9487755847778748:67554668545634834435557149677887997689876;885488768665354374778695"
			+ "75374886767788533444685545776667685578:989879589479867654568;;87686:68689@:7666447898;8898"
			+ "757986677655477774777675657686589;898:99877998899:79;9::88769;698988585:68658699:?@DCD?8<8"
			+ "8<:8786988:7::;;989;:8;;577;88=9>=;>===<C?I>=<;;?<::>;9=?99;;5:87889986A:?A???>::7457:5359"
			+ "9<;<<:CDEGLIGHGE=9=9;8=<:8877879;77:897877;;:9899:;896;9:697858748;778989987<86=?=>@=HKIJH"
			+ "KM@:@CF:5;:979;789987998;8;99988:579=7<<;>==@BED=9::9687;8:99685577?D@HEGABJBHEFFHKKRJG876"
			+ "565:46785679877995775<>CKBJLM?B=?CBNLJDIONIOZMILKFPNGKMJK<BEA>>?";
	/**
	 * Ayah count per sura, with index 0 holding sura 1; toSuraAyah depends on this order.
	 */
	private static final int[] SURA_LENGTHS = {
			7,286,200,176,120,165,206,75,129,109,123,111,43,52,99,128,111,110,98,135,112,78,118,64,77,227,
			93,88,69,60,34,30,73,54,45,83,182,88,75,85,54,53,89,59,37,35,38,29,18,45,60,49,62,55,78,96,29,
			22,24,13,14,11,11,18,12,12,30,52,52,44,28,28,20,56,40,31,50,40,46,42,29,19,36,25,22,17,19,26,
			30,20,15,21,11,8,8,19,5,8,8,11,11,8,3,9,5,4,7,3,6,3,5,4,5,6};

	/**
	 * page must lie between 1 and the page table's length, or charAt throws. The prefix sum is
	 * recomputed on every call, so the cost grows with the page number.
	 */
	public static int[] getPageBounds(int page) {
		int start = 0;
		for (int i = 0; i < page - 1; i++) {
			start += PAGE_LENGTHS.charAt(i) - '0';
		}
		int[] first = toSuraAyah(start);
		int[] last = toSuraAyah(start + PAGE_LENGTHS.charAt(page - 1) - '0' - 1);
		return new int[]{first[0], first[1], last[0], last[1]};
	}

	private static int[] toSuraAyah(int index) {
		int sura = 0;
		// For example, index 7 passes sura 1's 7 ayahs and leaves 0 in sura 2, giving {2, 1};
		// index 0 gives {1, 1}.
		while (index >= SURA_LENGTHS[sura]) {
			index -= SURA_LENGTHS[sura++];
		}
		return new int[]{sura + 1, index + 1};
	}
}
