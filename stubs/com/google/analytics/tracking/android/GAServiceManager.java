// Stand-in for the analytics library's dispatcher (the library itself cannot be had here): it
// queues hits and, when told to dispatch, writes each to the log, one line a hit.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GAServiceManager {
	static final String TAG = "AnalyticsHits";
	private static final GAServiceManager instance = new GAServiceManager();
	private final List<String> hits = new ArrayList<String>();

	public static GAServiceManager getInstance() {
		return instance;
	}

	/** Sets the dispatch period; this stand-in has no timer and dispatches only when dispatch() is called. */
	public void setDispatchPeriod(int seconds) {
	}

	/** Hands every queued hit on, then empties the queue. */
	public synchronized void dispatch() {
		for (String hit : hits) {
			Log.i(TAG, hit);
		}
		hits.clear();
	}

	synchronized void queue(String hit) {
		hits.add(hit);
	}
}
