/*
 * Opens every download the WebView reports with an ACTION_VIEW intent on its url, leaving it to
 * whichever app handles that address; the user agent, disposition, mime type and length are not
 * used.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's address to the system.
 */
class Website175979DownloadHandler implements DownloadListener {
	private final Activity activity;

	Website175979DownloadHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
