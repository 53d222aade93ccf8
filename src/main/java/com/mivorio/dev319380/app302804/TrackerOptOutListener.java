/*
 * Copies the library's opt-out report into the stored enable_analytics preference, using the
 * tracker's application context; a null context writes nothing.
 */
package com.mivorio.dev319380.app302804;

final class TrackerOptOutListener implements com.google.analytics.tracking.android.GoogleAnalytics.AppOptOutCallback {
	final AnalyticsTracker owner;
	
	TrackerOptOutListener(AnalyticsTracker owner) {
		this.owner = owner;
	}
	
	@Override
	public void reportAppOptOut(boolean optedOut) {
		AnalyticsManager.setAnalyticsEnabled(owner.appContext, !optedOut);
	}
}
