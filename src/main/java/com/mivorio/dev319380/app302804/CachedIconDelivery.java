/*
 * Posted to the loader's handler on a cache hit. It rereads the icon at run time and calls the
 * callback only if both the icon and the callback are non-null.
 */
package com.mivorio.dev319380.app302804;

import android.graphics.drawable.Drawable;

final class CachedIconDelivery implements Runnable {
	final IconLoaderTask task;
	final IconRequest request;
	
	CachedIconDelivery(IconLoaderTask task, IconRequest request) {
		this.task = task;
		this.request = request;
	}

	@Override
	public void run() {
		if (request.callback != null) {
			Drawable result = task.owner.cache.getIcon(request.iconIndex);
			if (result != null) {
				request.callback.onDrawableLoaded(result);
			}
		}		
	}
}
