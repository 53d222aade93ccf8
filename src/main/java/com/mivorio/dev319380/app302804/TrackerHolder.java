/*
 * Holds the AnalyticsTracker singleton, created when getInstance first touches this class.
 */
package com.mivorio.dev319380.app302804;

final class TrackerHolder {
	public static final AnalyticsTracker INSTANCE = new AnalyticsTracker((byte) 0);
}
