/*
 * Wraps one Google Analytics tracker in a singleton, created through TrackerHolder on the first
 * getInstance call. start must run with a non-null context before any send does anything, because
 * trackEvent and sendScreen check both tracker and the static initialized flag. The first start
 * also registers an opt-out callback and installs an exception reporter as the default
 * uncaught-exception handler.
 */
package com.mivorio.dev319380.app302804;

import android.content.Context;

public final class AnalyticsTracker {
	private static boolean initialized = false;
	private com.google.analytics.tracking.android.GoogleAnalytics trackerManager;
	private com.google.analytics.tracking.android.Tracker tracker;
	Context appContext;

	private AnalyticsTracker() {

	}

	AnalyticsTracker(byte unused) {
		this();
	}

	public static AnalyticsTracker getInstance() {
		return TrackerHolder.INSTANCE;
	}
	
	/**
	 * A first call with a null context sets nothing and installs nothing, because tracker stays
	 * null. A later call with a context then performs the whole setup.
	 */
	public void start(Context context) {
		// This is read before appContext is assigned, so the listener and handler setup below runs
		// once; a call made after appContext is set skips both.
		boolean firstStart = appContext == null;
		if (context != null && !AnalyticsTracker.initialized) {
			AnalyticsTracker.initialized = true;
			appContext = context.getApplicationContext();
			trackerManager = com.google.analytics.tracking.android.GoogleAnalytics.getInstance(context);
			tracker = trackerManager.getTracker("UA-XXXXXXXX-X");
			tracker.a(true);
			tracker.setAppVersion("4.0.9");
		}
		if (firstStart && tracker != null) {
			setOptOutListener(new TrackerOptOutListener(this));
			com.google.analytics.tracking.android.GAServiceManager.getInstance().setDispatchPeriod(300);
			// The reporter is given the previous default handler, which it receives before being
			// installed as the new default.
			Thread.UncaughtExceptionHandler handler = new com.google.analytics.tracking.android.ExceptionReporter(
					tracker,
					com.google.analytics.tracking.android.GAServiceManager.getInstance(),
					Thread.getDefaultUncaughtExceptionHandler(),
					appContext);
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
	}
	
	public void setOptOutListener(com.google.analytics.tracking.android.GoogleAnalytics.AppOptOutCallback listener) {
		if (trackerManager != null) {
			trackerManager.requestAppOptOut(listener);
		}
	}

	public void trackView(String screenTitle) {
		sendScreen(screenTitle);
	}
	
	/**
	 * A null label becomes the package name; value may be null.
	 */
	public void trackEvent(String category, String action, String label, Long value) {
		if (tracker != null && AnalyticsTracker.initialized) {
			if (label == null) {
				label = "com.mivorio.dev319380.app302804";
			}
			tracker.sendEvent(category, action, label, value);
		}
	}

	public void setOptOut(boolean optOut) {
		if (trackerManager != null) {
			trackerManager.setAppOptOut(optOut);
		}
	}

	/**
	 * Sends an event with empty category, action and label and a value of 0.
	 */
	public void trackBlankEvent() {
		trackEvent("", "", "", 0L);
	}

	public void sendScreen(String screenTitle) {
		if (tracker != null && AnalyticsTracker.initialized) {
			tracker.sendView(screenTitle);
		}
	}
}
