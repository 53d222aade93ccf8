/*
 * Handles the library's opt-out report by keeping the stored enable_analytics flag and the
 * checkbox in step with it: opted out means false in both. The flag is committed before the
 * checkbox is updated.
 */
package com.mivorio.dev319380.app302804;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsPrefListener implements com.google.analytics.tracking.android.GoogleAnalytics.AppOptOutCallback {
	static final String PREF_ENABLE_ANALYTICS = "enable_analytics";
	final SharedPreferences prefs;
	final CheckBoxPreference pref;
	
	AnalyticsPrefListener(SharedPreferences prefs, CheckBoxPreference pref) {
		this.prefs = prefs;
		this.pref = pref;
	}
	
	@Override
	public void reportAppOptOut(boolean optedOut) {
		boolean enabled = !optedOut;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(PREF_ENABLE_ANALYTICS, enabled);
		editor.commit();
		pref.setChecked(enabled);
	}
}
