// Stand-in for the analytics library's analytics instance (the library itself cannot be had
// here): it makes trackers and holds the app's opt-out, under which every hit is dropped, and
// tells that opt-out to an AppOptOutCallback.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private volatile boolean optOut = false;

	private GoogleAnalytics() {
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/** A tracker whose hits go to propertyId. */
	public Tracker getTracker(String propertyId) {
		// A new tracker each call; the library reuses one tracker per property ID.
		return new Tracker(this, propertyId);
	}

	public void setAppOptOut(boolean optOut) {
		this.optOut = optOut;
	}

	public void requestAppOptOut(AppOptOutCallback callback) {
		callback.reportAppOptOut(optOut);
	}

	boolean isOptedOut() {
		return optOut;
	}

	/** Told the app's current opt-out. */
	public interface AppOptOutCallback {
		void reportAppOptOut(boolean optedOut);
	}
}
