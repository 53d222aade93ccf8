/*
 * Robolectric tests of the analytics path. Screen views and events are queued and show up as log
 * lines under the AnalyticsHits tag only when GAServiceManager dispatches or a section stops. Each
 * test starts from an empty queue and a cleared log, and reads the hits back as message strings.
 */
package com.mivorio.dev319380.app302804;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.analytics.tracking.android.GAServiceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Screens and events become hits, dispatched to the log, unless analytics is off in the settings. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	@Before
	public void emptyTheQueue() {
		// Dispatching first flushes any hits left over from earlier work, and clearing the log
		// afterwards keeps those flushed hits out of the counts.
		GAServiceManager.getInstance().dispatch();
		ShadowLog.clear();
	}

	private static List<String> dispatchedHits() {
		List<String> hits = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsHits"))
			hits.add(item.msg);
		return hits;
	}

	@Test
	public void aSectionQueuesItsScreenViewAndDispatchesWhenItStops() {
		ActivityController<Website176026> section = Robolectric.buildActivity(Website176026.class).setup();
		// Setting up the section queues its screen view but dispatches nothing yet.
		assertEquals(0, dispatchedHits().size());
		// Pausing and stopping sends exactly one hit, a screen view named by the section's full
		// class name.
		section.pause().stop();
		List<String> hits = dispatchedHits();
		assertEquals(1, hits.size());
		assertTrue(hits.get(0), hits.get(0).contains("t=screenview"));
		assertTrue(hits.get(0), hits.get(0).contains("cd=" + Website176026.class.getName()));
	}

	@Test
	public void eventsAndScreensBecomeHits() {
		AnalyticsManager.initialize(RuntimeEnvironment.getApplication());
		AnalyticsManager.trackEvent("Analytics", "Disabled in Prefs");
		AnalyticsManager.trackScreen("Home");
		GAServiceManager.getInstance().dispatch();
		List<String> hits = dispatchedHits();
		assertEquals(2, hits.size());
		// Hits arrive in the order they were tracked: the event first, then the screen view.
		assertTrue(hits.get(0), hits.get(0).contains("t=event ") && hits.get(0).contains("ec=Analytics ea=Disabled in Prefs"));
		assertTrue(hits.get(1), hits.get(1).contains("t=screenview ") && hits.get(1).contains("cd=Home"));
	}

	@Test
	public void theTrackerSendsEventsOnceStarted() {
		// The expected label is the app's package name, even though the label argument passed is
		// null.
		AnalyticsTracker tracker = new AnalyticsTracker((byte) 0);
		tracker.start(RuntimeEnvironment.getApplication());
		tracker.trackEvent("Banner Ad Opportunity", "action", null, null);
		GAServiceManager.getInstance().dispatch();
		List<String> hits = dispatchedHits();
		assertEquals(1, hits.size());
		assertTrue(hits.get(0), hits.get(0).contains("ec=Banner Ad Opportunity ea=action el=com.mivorio.dev319380.app302804"));
	}

	@Test
	public void analyticsOffInTheSettingsStopsHitsUntilItIsOnAgain() {
		// With analytics switched off, neither a full section lifecycle nor an explicit event
		// leaves anything in the log.
		AnalyticsManager.setAnalyticsEnabled(RuntimeEnvironment.getApplication(), false);
		Robolectric.buildActivity(Website175979.class).setup().pause().stop();
		AnalyticsManager.trackEvent("Analytics", "Dropped");
		GAServiceManager.getInstance().dispatch();
		assertEquals(0, dispatchedHits().size());

		// Switching it back on restores hits: the next section's stop dispatches exactly its
		// screen view.
		AnalyticsManager.setAnalyticsEnabled(RuntimeEnvironment.getApplication(), true);
		Robolectric.buildActivity(Website175979.class).setup().pause().stop();
		assertEquals(1, dispatchedHits().size());
	}
}
