/*
 * A preference screen whose only content is added in code by AnalyticsManager after
 * super.onCreate; no preference XML is loaded here.
 */
package com.mivorio.dev319380.app302804;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen, opened from the options menu: the analytics checkbox.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsManager.addAnalyticsPreference(this);
	}
}
