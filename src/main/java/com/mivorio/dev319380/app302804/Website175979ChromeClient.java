/*
 * Reduces WebView progress to two states, loading or finished, kept in the activity's
 * progressVisible field.
 */
package com.mivorio.dev319380.app302804;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the action bar spinner while a page loads and hides it when loading ends.
 */
final class Website175979ChromeClient extends WebChromeClient {
	private final Website175979 activity;

	Website175979ChromeClient(Website175979 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		boolean loading = newProgress < 100;
		// The activity is called only when the state flips. Progress 10, 40, 70 calls showProgress
		// once, and the following 100 calls hideProgress once.
		if (loading != activity.progressVisible) {
			activity.progressVisible = loading;
			if (loading)
				activity.showProgress();
			else
				activity.hideProgress();
		}
	}
}
