// Stand-in for the analytics library's activity tracker (the library itself cannot be had here):
// a screen view when an activity starts, a dispatch when it stops. Its tracker reports under the
// app's package name.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {
	private static final EasyTracker instance = new EasyTracker();
	private Tracker tracker;

	public static EasyTracker getInstance() {
		return instance;
	}

	/** The tracker, once a context has been given. */
	public static Tracker getTracker() {
		return instance.tracker;
	}

	public void setContext(Context context) {
		Context appContext = context.getApplicationContext();
		tracker = GoogleAnalytics.getInstance(appContext).getTracker(appContext.getPackageName());
	}

	public void activityStart(Activity activity) {
		// Unlike the library's, this activityStart never sets the context, so setContext must come
		// first.
		tracker.sendView(activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		GAServiceManager.getInstance().dispatch();
	}
}
