/*
 * Guards AdManager2.init behind a static flag, so recreating or switching sections never starts it
 * twice in one process.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;

/**
 * Set-up that each section runs at the end of onCreate: the ad module is started once per process.
 */
final class ActivitySetup {
	private static boolean adsStarted = false;

	static void apply(Activity activity) {
		if (!adsStarted) {
			adsStarted = true;
			AdManager2.init();
		}
	}
}
