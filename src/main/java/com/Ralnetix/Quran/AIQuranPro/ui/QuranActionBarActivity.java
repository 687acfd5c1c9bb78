package com.Ralnetix.Quran.AIQuranPro.ui;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

/**
 * This activity provides a workaround for an action bar menu bug on LG devices running API 16. The menu button
 * press will be treated as a press on the overflow button to open the action bar.
 */
public abstract class QuranActionBarActivity extends AppCompatActivity {
  /**
   * Evaluated once at class load. True only on API 16 devices whose brand equals "LGE", ignoring
   * case.
   */
  private static final boolean sBuggyMenuVersion =
      Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN && "LGE".equalsIgnoreCase(Build.BRAND);

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On affected devices the menu key-down returns true without calling super, so only onKeyUp
    // acts on that key.
    return (keyCode == KeyEvent.KEYCODE_MENU && sBuggyMenuVersion) || super.onKeyDown(keyCode, event);

  }

  @Override
  public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_MENU && sBuggyMenuVersion) {
      openOptionsMenu();
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }
}
