/*
 * Posted to the loader's handler with a freshly decoded drawable, so the callback runs on the
 * handler's thread rather than the loader thread. A null callback means nothing is delivered.
 */
package com.mivorio.dev319380.app302804;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
	final IconLoaderTask task;
	final IconRequest request;
	final Drawable drawable;

	DrawableDelivery(IconLoaderTask task, IconRequest request, Drawable drawable) {
		this.task = task;
		this.request = request;
		this.drawable = drawable;
	}
	
	@Override
	public void run() {
		if (request.callback != null) {
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
