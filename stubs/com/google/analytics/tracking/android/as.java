// Stand-in for the analytics library's opt-out callback (the library itself cannot be had here).
package com.google.analytics.tracking.android;

public interface as {
	/** Told the app's current opt-out. */
	void a(boolean optedOut);
}
