// Stand-in for the analytics library's activity tracker (the library itself cannot be had here):
// a screen view when an activity starts, a dispatch when it stops. Its tracker reports under the
// app's package name.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class n {
	private static final n instance = new n();
	private bn tracker;

	public static n a() {
		return instance;
	}

	/** The tracker, once a context has been given. */
	public static bn b() {
		return instance.tracker;
	}

	public void a(Context context) {
		Context appContext = context.getApplicationContext();
		tracker = ap.a(appContext).a(appContext.getPackageName());
	}

	public void a(Activity activity) {
		tracker.c(activity.getClass().getName());
	}

	public void b(Activity activity) {
		v.a().c();
	}
}
