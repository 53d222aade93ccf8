// Stand-in for the analytics library's tracker (the library itself cannot be had here): each hit
// is made from the caller's values and queued on GAServiceManager, unless the app has opted out.
package com.google.analytics.tracking.android;

public class Tracker {
	private final GoogleAnalytics analytics;
	private final String propertyId;
	private boolean option = false;
	private String appVersion;

	Tracker(GoogleAnalytics analytics, String propertyId) {
		this.analytics = analytics;
		this.propertyId = propertyId;
	}

	/** Sends a screen view. */
	public void sendView(String screen) {
		send("screenview", "cd=" + screen);
	}

	/** Sends an event. */
	public void sendEvent(String category, String action, String label, Long value) {
		send("event", "ec=" + category + " ea=" + action + " el=" + label + " ev=" + value);
	}

	/** An option that each later hit carries. */
	public void a(boolean option) {
		this.option = option;
	}

	/** The app version that each later hit carries. */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	void send(String type, String fields) {
		if (!analytics.isOptedOut()) {
			GAServiceManager.getInstance().queue("t=" + type + " tid=" + propertyId + " " + fields + " av=" + appVersion + " opt=" + option);
		}
	}
}
