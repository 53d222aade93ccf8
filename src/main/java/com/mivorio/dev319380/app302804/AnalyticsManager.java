/*
 * Routes analytics calls to up to three back ends chosen by static flags: EasyTracker when
 * enabled, the AnalyticsTracker singleton when trackerEnabled, and a read of the shared EmptyTag
 * when legacyEnabled. With the initial flag values, only the EasyTracker path is active. The
 * user's choice is kept in default shared preferences under PREF_ENABLE_ANALYTICS. Each screen
 * start reads it to set the app opt-out, and it is written back when the library reports an
 * opt-out state.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class AnalyticsManager {
	private static boolean enabled = true;
	private static boolean trackerEnabled = false;
	private static boolean legacyEnabled = false;

	/**
	 * With trackerEnabled, sends trackBlankEvent, whose empty strings and value 0 pass through
	 * AnalyticsTracker.trackEvent.
	 */
	static void stopActivity(Activity activity) {
		if (enabled) {
			com.google.analytics.tracking.android.EasyTracker.getInstance().activityStop(activity);
		}
		if (trackerEnabled) {
			AnalyticsTracker.getInstance().trackBlankEvent();
		}
		if (legacyEnabled) {
			EmptyTag tag = EmptyTagHolder.INSTANCE;
		}
	}
	
	/**
	 * screenTitle reaches only the AnalyticsTracker path; EasyTracker is given the activity
	 * instead.
	 */
	static void startActivity(Activity activity, String screenTitle) {
		if (enabled) {
			// The settings checkbox decides the opt-out each time a screen starts.
			com.google.analytics.tracking.android.GoogleAnalytics.getInstance(activity).setAppOptOut(!isAnalyticsEnabledInPrefs(activity));
			com.google.analytics.tracking.android.EasyTracker.getInstance().activityStart(activity);
		}
		if (trackerEnabled) {
			AnalyticsTracker.getInstance().trackView(screenTitle);
		}
		if (legacyEnabled) {
			EmptyTag tag = EmptyTagHolder.INSTANCE;
		}
	}
	
	/**
	 * Hands the context to each enabled back end; AnalyticsTracker.start keeps only the
	 * application context from it.
	 */
	static void initialize(Context appContext) {
		if (enabled) {
			com.google.analytics.tracking.android.EasyTracker.getInstance().setContext(appContext);
		}
		if (trackerEnabled) {
			AnalyticsTracker.getInstance().start(appContext);
		}
		if (legacyEnabled) {
			EmptyTag tag = EmptyTagHolder.INSTANCE;
		}
	}
	
	/**
	 * Writes the checkbox key with commit, so it is stored before the call returns. A null context
	 * leaves the preferences unchanged. TrackerOptOutListener calls this when the library reports
	 * an opt-out state.
	 */
	static void setAnalyticsEnabled(Context context, boolean analyticsEnabled) {
		if (context != null) {
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			if (sharedPref != null) {
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putBoolean(AnalyticsPrefListener.PREF_ENABLE_ANALYTICS, analyticsEnabled);
				editor.commit();
			}
		}
	}
	
	/**
	 * Adds the analytics settings only when some back end is on. The checkbox is tied to the
	 * AnalyticsTracker opt-out when trackerEnabled is set, or to the legacy listener when
	 * legacyEnabled is set. When only enabled is set, the checkbox gets no change listener.
	 */
	@SuppressWarnings("deprecation")
	static void addAnalyticsPreference(SherlockPreferenceActivity pfa) {
		if (isAnalyticsEnabled()) {
			pfa.addPreferencesFromResource(R.xml.analytics_prefs);
			CheckBoxPreference analyticsPref = 
					(CheckBoxPreference) pfa.findPreference(AnalyticsPrefListener.PREF_ENABLE_ANALYTICS);
			if (analyticsPref != null) {
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(pfa);
				if (sharedPref != null) {
					AnalyticsPrefListener analyticsListener = 
							new AnalyticsPrefListener(sharedPref, analyticsPref);
					if (trackerEnabled) {
						AnalyticsTracker.getInstance().setOptOutListener(analyticsListener);
						analyticsPref.setOnPreferenceChangeListener(new AnalyticsEnabledListener());
					} else if (legacyEnabled) {
						EmptyTag tag = EmptyTagHolder.INSTANCE;
						analyticsPref.setOnPreferenceChangeListener(new LegacyAnalyticsPrefListener());
					}
				}
			}
		}
	}
	
	static void trackScreen(String screenName) {
		if (enabled) {
			com.google.analytics.tracking.android.EasyTracker.getInstance();
			com.google.analytics.tracking.android.EasyTracker.getTracker().sendView(screenName);
		}
	}
	
	/**
	 * Sends through EasyTracker with a null label, then through AnalyticsTracker, which replaces a
	 * null label with the package name.
	 */
	static void trackEvent(String category, String action) {
		AnalyticsManager.trackEventWithLabel(category, action, null);
		if (AnalyticsManager.trackerEnabled) {
			AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
		}
		if (AnalyticsManager.legacyEnabled) {
			EmptyTag tag = EmptyTagHolder.INSTANCE;
		}
	}
	
	static void trackEventWithLabel(String category, String action, String label) {
		if (enabled) {
			com.google.analytics.tracking.android.EasyTracker.getInstance();
			com.google.analytics.tracking.android.EasyTracker.getTracker().sendEvent(category, action, label, null);
		}
	}
	
	static boolean isAnalyticsEnabled() {
		// With the initial flag values, enabled alone makes this true.
		return enabled || trackerEnabled || legacyEnabled;
	}

	static void sendScreen(String screenName) {
		if (trackerEnabled) {
			AnalyticsTracker.getInstance().sendScreen(screenName);
		}
	}

	/**
	 * A missing key counts as enabled because the default is true. A null context or null
	 * preferences yields false instead.
	 */
	static boolean isAnalyticsEnabledInPrefs(Context context) {
		boolean enabled = false;
		if (context != null) {
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			if (sharedPref != null) {
				enabled = 
					sharedPref.getBoolean(AnalyticsPrefListener.PREF_ENABLE_ANALYTICS, true);
			}
		}
		return enabled;
	}
}
