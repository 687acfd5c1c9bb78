package com.Ralnetix.Quran.AIQuranPro.data;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class QuranInfoTest {

  @Test
  public void pageBounds() {
    assertArrayEquals(new int[]{1, 1, 1, 7}, QuranInfo.getPageBounds(1));
    assertArrayEquals(new int[]{17, 105, 18, 4}, QuranInfo.getPageBounds(293));
    assertArrayEquals(new int[]{112, 1, 114, 6}, QuranInfo.getPageBounds(604));
  }
}
