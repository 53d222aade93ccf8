// Stand-in for the analytics library's exception reporter (the library itself cannot be had
// here): an uncaught exception is sent as a hit and dispatched, then passed on.
package com.google.analytics.tracking.android;

import android.content.Context;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
	private final Tracker tracker;
	private final GAServiceManager dispatcher;
	private final Thread.UncaughtExceptionHandler previousHandler;

	/**
	 * The context is ignored here; the library uses it to describe the exception.
	 */
	public ExceptionReporter(Tracker tracker, GAServiceManager dispatcher, Thread.UncaughtExceptionHandler previousHandler, Context context) {
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.previousHandler = previousHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		tracker.send("exception", "exd=" + e + " thread=" + thread.getName());
		dispatcher.dispatch();
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, e);
		}
	}
}
