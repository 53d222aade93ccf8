// Stand-in for the controller of ads shown when the app resumes: ad services are not rebuilt
// here, so it shows nothing and every call does nothing.
package com.mivorio.dev319380.app302804;

final class ResumeAdController {
	static void onBannerRequest() {
	}

	void init() {
	}

	void onStart() {
	}

	void onResume() {
	}

	void onStop() {
	}

	void onDestroy() {
	}
}
