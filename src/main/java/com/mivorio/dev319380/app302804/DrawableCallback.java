/*
 * Receives a loaded icon, delivered through IconLoader's handler.
 */
package com.mivorio.dev319380.app302804;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	public void onDrawableLoaded(Drawable result);
}
