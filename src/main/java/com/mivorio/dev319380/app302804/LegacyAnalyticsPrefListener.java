/*
 * Follows the same event-and-dispatch order as AnalyticsEnabledListener, but its opt-out step only
 * reads the shared EmptyTag, so a checkbox change sends an event without changing any tracking
 * setting here.
 */
package com.mivorio.dev319380.app302804;

import android.preference.Preference;

final class LegacyAnalyticsPrefListener implements Preference.OnPreferenceChangeListener {

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		final boolean disabled = !(Boolean)newValue;
		if (disabled) {
			AnalyticsManager.trackEvent("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.GAServiceManager.getInstance().dispatch();
		}
		EmptyTag tag = EmptyTagHolder.INSTANCE;
		if (!disabled) {
			AnalyticsManager.trackEvent("Analytics", "Enabled in Prefs");
		}
		return true;
	}

}
