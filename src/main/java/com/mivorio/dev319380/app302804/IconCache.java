/*
 * An icon store keyed by the index that IconLoaderTask reads from its TypedArray.
 */
package com.mivorio.dev319380.app302804;

import android.graphics.drawable.Drawable;

public interface IconCache {
	boolean hasIcon(int iconIndex);
	Drawable getIcon(int iconIndex);
	void putIcon(int iconIndex, Drawable icon);
}
