/*
 * Sets a loaded icon on an ImageView only if the softly held view still exists and its tag is an
 * Integer equal to tagId; the tag is then cleared. A view that has been re-tagged for another icon
 * therefore ignores a late result.
 */
package com.mivorio.dev319380.app302804;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
	private final SoftReference viewRef;
	private final int tagId;

	public ImageViewTarget(ImageView view, int tagId) {
		viewRef = new SoftReference(view);
		this.tagId = tagId;
	}
	
	@Override
	public void onDrawableLoaded(Drawable result) {
		ImageView view = (ImageView)viewRef.get();
		if (view != null) {
			Object theTag = view.getTag();
			if (theTag != null && theTag instanceof Integer) {
				Integer tagObj = (Integer)theTag;
				if (tagObj.intValue() == tagId) {
					view.setTag(null);
					view.setImageDrawable(result);
				}
			}
		}
	}
}
