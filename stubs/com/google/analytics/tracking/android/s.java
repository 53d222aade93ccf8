// Stand-in for the analytics library's exception reporter (the library itself cannot be had
// here): an uncaught exception is sent as a hit and dispatched, then passed on.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler {
	private final bn tracker;
	private final v dispatcher;
	private final Thread.UncaughtExceptionHandler previousHandler;

	public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previousHandler, Context context) {
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.previousHandler = previousHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		tracker.send("exception", "exd=" + e + " thread=" + thread.getName());
		dispatcher.c();
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, e);
		}
	}
}
