/*
 * WebViewClient for the first section, also inherited by the second. It routes each navigation by
 * scheme and reports failed loads through the activity's managed dialog 0.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http and https links in the WebView, hands other schemes to the system, and shows dialog 0
 * when a page fails to load.
 */
class Website175979PageClient extends WebViewClient {
	private final Activity activity;

	Website175979PageClient(Activity activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String scheme = Uri.parse(url).getScheme();
		// The scheme test ignores case, so HTTPS stays in the view; a url without a scheme gives
		// null, fails both checks and is handed to the system.
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
			return false;
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// failedUrl must be set before showDialog, because the dialog's message is formatted from
		// it when the dialog is prepared.
		ContentDialog.failedUrl = failingUrl;
		activity.showDialog(0);
	}
}
