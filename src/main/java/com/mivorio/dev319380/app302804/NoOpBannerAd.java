/*
 * Gives AdBase a banner that never appears: no view is accepted or created, its height is zero and
 * it is never ready.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpBannerAd extends AdBase {

  @Override protected final boolean isValidView(View view) {
    return false;
  }

  @Override public final View createView(LayoutInflater inflater) {
    return null;
  }

  @Override protected final int getBannerHeight() {
    return 0;
  }

  @Override protected final boolean isReady() {
    return false;
  }

  /**
   * Leaves the parent ViewGroup untouched and returns false, so the slide direction has no effect.
   */
  @Override public final boolean showBannerAt(Activity activity, ViewGroup parent, SlideDirection direction) {
    return false;
  }
}
