/*
 * Covers the section drop-down and the settings screen end to end. The first test picks the second
 * section, follows the started intent, then brings the first section back and checks that it
 * reselects itself without starting anything. The second test waits for each row's icon, and the
 * third opens settings from the menu and toggles the analytics checkbox.
 */
package com.mivorio.dev319380.app302804;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The section list with its icons, and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	@Test
	public void pickingTheSecondSectionOpensItAndBackShowsTheFirstSelected() {
		ActivityController<Website175979> first = Robolectric.buildActivity(Website175979.class).setup();
		ActionBar bar = first.get().getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
		// There are two entries, matching the two classes in ActionBarHelper.SECTIONS, and the
		// first section sits at index 0.
		assertEquals(2, bar.getNavigationItemCount());
		assertEquals(0, bar.getSelectedNavigationIndex());

		// Selecting row 1 goes through the navigation listener, which starts the second section
		// because 1 differs from this section's mode 0.
		bar.setSelectedNavigationItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(first.get()).getNextStartedActivity();
		assertEquals(Website176026.class.getName(), next.getComponent().getClassName());
		Website176026 second = Robolectric.buildActivity(Website176026.class, next).setup().get();
		// The new section selects its own row, 1, in its own action bar.
		assertEquals(1, second.getSupportActionBar().getSelectedNavigationIndex());

		// Robolectric's spinner reports a pick twice, so the pick's second start is dropped here.
		shadowOf(first.get()).clearNextStartedActivities();
		// Bringing the first section back to the front must leave row 0 selected and start no
		// activity.
		first.pause().stop().restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, bar.getSelectedNavigationIndex());
		assertNull(shadowOf(first.get()).getNextStartedActivity());
	}

	@Test
	public void sectionRowsShowTheirTitlesAndIcons() throws Exception {
		Website175979 section = Robolectric.buildActivity(Website175979.class).setup().get();
		Spinner list = SectionsTest.find(section.getWindow().getDecorView(), Spinner.class);
		SpinnerAdapter rows = list.getAdapter();
		String[] titles = section.getResources().getStringArray(R.array.activity_titles);
		for (int i = 0; i < titles.length; i++) {
			// getDropDownView goes through getView, so each row is tagged and has its icon
			// requested.
			android.view.View row = rows.getDropDownView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
			ImageView icon = row.findViewById(R.id.icon);
			// Icons load on another thread, so this polls up to 200 times, 10 ms apart, idling the
			// main looper each time, about two seconds in all.
			for (int tries = 0; icon.getDrawable() == null && tries < 200; tries++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertNotNull(icon.getDrawable());
		}
	}

	@Test
	public void settingsShowsTheAnalyticsCheckboxAndKeepsTheChoice() {
		Website175979 section = Robolectric.buildActivity(Website175979.class).setup().get();
		shadowOf(section).clickMenuItem(R.id.settings);
		Intent next = shadowOf(section).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
		CheckBoxPreference box = (CheckBoxPreference) settings.findPreference(AnalyticsPrefListener.PREF_ENABLE_ANALYTICS);
		// Analytics is on by default, and the checkbox and AnalyticsManager agree on it.
		assertTrue(box.isChecked());
		assertTrue(AnalyticsManager.isAnalyticsEnabledInPrefs(settings));

		// One click turns off both the box and the stored preference.
		box.performClick(settings.getPreferenceScreen());
		assertFalse(box.isChecked());
		assertFalse(AnalyticsManager.isAnalyticsEnabledInPrefs(settings));
	}
}
