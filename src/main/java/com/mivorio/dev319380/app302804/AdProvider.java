/*
 * A provider hands out one AdBase through getAd and receives init and the activity lifecycle
 * calls.
 */
package com.mivorio.dev319380.app302804;

/**
 * Source of banner ads, told of the activity lifecycle by AdManager2.
 */
public interface AdProvider {
	AdBase getAd();
	void init();
	void onStart();
	void onResume();
	void onStop();
	void onDestroy();
}
