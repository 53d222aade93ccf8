// Stand-in for the analytics library's analytics instance (the library itself cannot be had
// here): it makes trackers and holds the app's opt-out, under which every hit is dropped.
package com.google.analytics.tracking.android;

import android.content.Context;

public class ap {
	private static ap instance;
	private volatile boolean optOut = false;

	private ap() {
	}

	public static synchronized ap a(Context context) {
		if (instance == null) {
			instance = new ap();
		}
		return instance;
	}

	/** A tracker whose hits go to propertyId. */
	public bn a(String propertyId) {
		return new bn(this, propertyId);
	}

	public void b(boolean optOut) {
		this.optOut = optOut;
	}

	public void a(as callback) {
		callback.a(optOut);
	}

	boolean isOptedOut() {
		return optOut;
	}
}
