// Stand-in for the scheduler that times interstitial ads: ad services are not rebuilt here, so it shows nothing and every call
// does nothing.
package com.mivorio.dev319380.app302804;

final class AdScheduler {
	void init() {
	}

	void onStart() {
	}

	void onResume() {
	}

	void onPause() {
	}

	void onDestroy() {
	}

	void onBackPressed() {
	}
}
