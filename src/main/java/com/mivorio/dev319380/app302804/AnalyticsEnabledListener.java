/*
 * Reacts to the analytics checkbox changing. The disabled event is sent and dispatched before
 * opting out, and the enabled event is sent after opting back in, so each event goes out while the
 * opt-out is off.
 */
package com.mivorio.dev319380.app302804;

import android.preference.Preference;

final class AnalyticsEnabledListener implements Preference.OnPreferenceChangeListener {
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// newValue must be a Boolean; any other type fails this cast.
		final boolean disabled = !(Boolean)newValue;
		if (disabled) {
			AnalyticsManager.trackEvent("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.GAServiceManager.getInstance().dispatch();
		}
		AnalyticsTracker.getInstance().setOptOut(disabled);
		if (!disabled) {
			AnalyticsManager.trackEvent("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}
