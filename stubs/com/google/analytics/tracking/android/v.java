// Stand-in for the analytics library's dispatcher (the library itself cannot be had here): it
// queues hits and, when told to dispatch, writes each to the log, one line a hit.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class v {
	static final String TAG = "AnalyticsHits";
	private static final v instance = new v();
	private final List<String> hits = new ArrayList<String>();

	public static v a() {
		return instance;
	}

	/** Sets the dispatch period; this stand-in has no timer and dispatches only when c() is called. */
	public void a(int seconds) {
	}

	/** Hands every queued hit on, then empties the queue. */
	public synchronized void c() {
		for (String hit : hits) {
			Log.i(TAG, hit);
		}
		hits.clear();
	}

	synchronized void queue(String hit) {
		hits.add(hit);
	}
}
