/*
 * Adds nothing to Website175979DownloadHandler; it only gives the second section its own named
 * type.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;

/**
 * The second section's downloads are handed on as the first section's.
 */
final class Website176026DownloadHandler extends Website175979DownloadHandler {
	Website176026DownloadHandler(Activity activity) {
		super(activity);
	}
}
