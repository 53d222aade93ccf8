/*
 * Mirrors the first section's progress client for Website176026: a page below 100 percent counts
 * as loading and 100 as done.
 */
package com.mivorio.dev319380.app302804;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the action bar spinner while a page loads and hides it when loading ends.
 */
final class Website176026ChromeClient extends WebChromeClient {
	private final Website176026 activity;

	Website176026ChromeClient(Website176026 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		boolean loading = newProgress < 100;
		// Acting only on a change keeps repeated updates quiet: progress 20 then 60 shows the
		// spinner once, and a later 100 hides it once.
		if (loading != activity.progressVisible) {
			activity.progressVisible = loading;
			if (loading)
				activity.showProgress();
			else
				activity.hideProgress();
		}
	}
}
