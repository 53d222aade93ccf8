/*
 * A named subclass with no overrides, so link routing and dialog 0 behave exactly as in the first
 * section.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;

/**
 * The second section's links and load errors are handled as the first section's.
 */
final class Website176026PageClient extends Website175979PageClient {
	Website176026PageClient(Activity activity, byte unused) {
		super(activity, unused);
	}
}
