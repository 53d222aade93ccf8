/*
 * Runs on IconLoader's thread and drains the shared request queue. Each index is served from the
 * cache when possible and otherwise decoded from the icon TypedArray, and the result is posted to
 * the loader's handler for delivery. The task holds its own monitor for the whole drain, which is
 * the lock loadIcon takes, so a request queued during a run is picked up by this loop.
 */
package com.mivorio.dev319380.app302804;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {
	final IconLoader owner;
	
	private IconLoaderTask(IconLoader owner) {
		this.owner = owner;
	}

	IconLoaderTask(IconLoader owner, byte unused) {
		this(owner);
	}

	@Override
	public void run() {
		synchronized(this) {
			while (owner.queue.size() > 0) {
				IconRequest iconRequest = (IconRequest)owner.queue.remove(0);
				if (iconRequest != null) {
					Drawable result = null;
					// hasIcon can be true while getIcon returns null, for example when the cache's
					// context has been collected. That case falls through to a fresh load.
					boolean cached = owner.cache.hasIcon(iconRequest.iconIndex);
					if (cached) {
						result = owner.cache.getIcon(iconRequest.iconIndex);
					}
					if (!cached || result == null) {
						Context context = null;
						if (owner.contextRef != null) {
							context = (Context)owner.contextRef.get();
						}
						TypedArray theArray = null;
						if (owner.typedArrayRef != null) {
							theArray = (TypedArray)owner.typedArrayRef.get();
						}
						// The array is held weakly; if it has been collected, it is obtained again
						// from the context's resources before the load gives up.
						if (theArray == null && context != null) {
							owner.reloadIcons(context.getResources());
							if (owner.typedArrayRef != null) {
								theArray = (TypedArray)owner.typedArrayRef.get();
							}
						}
						// Indexes below 0, at or above 0xffffff, or past the array's length are
						// skipped, and no callback is made for them.
						if (context != null && theArray != null && 
								iconRequest != null && 
								iconRequest.iconIndex >= 0 && 
								iconRequest.iconIndex < 0xffffff &&
								iconRequest.iconIndex < theArray.length()) {
							// A missing resource leaves result null, so nothing is cached or
							// delivered.
							try {
								result = theArray.getDrawable(iconRequest.iconIndex);
							} catch (Resources.NotFoundException nfe) {
								
							}
							if (result != null) {
								owner.cache.putIcon(iconRequest.iconIndex, result);
								owner.handler.post(new DrawableDelivery(this, iconRequest, result));
							}
						}
					} else {
						// The icon is read from the cache again when the delivery runs.
						owner.handler.post(new CachedIconDelivery(this, iconRequest));
					}
				}
					
			}
		}
	}
}
