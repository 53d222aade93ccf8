/*
 * Judges whether a context's display is small from its DisplayMetrics, read from the window's
 * default display for an activity and from resources otherwise.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeUtils {
  public static boolean isSmallScreen(final Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    if (context != null) {
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      } else {
        Resources resources = context.getResources();
        metrics = new DisplayMetrics();
        // With null resources the metrics stay freshly constructed, so the height check sees their
        // unset value.
        if (resources != null) {
          metrics = resources.getDisplayMetrics();
        }
      }
    }

    // Only a known height of at most 500 pixels counts as a small screen.
    boolean smallScreen = true;
    // A null context gives false; for example, a height of 480 gives true and 501 gives false.
    if (context == null || metrics == null || metrics.heightPixels > 500) {
      smallScreen = false;
    }
    return smallScreen;
  }
}
