/*
 * Builds the load-error alert and fills in its message separately. create sets the title and OK
 * button, and prepare formats R.string.load_error with failedUrl. Website175979PageClient stores
 * failedUrl before it asks the activity for dialog 0.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Dialog 0: the notice that a page could not be loaded, naming failedUrl.
 */
final class ContentDialog {
	/** The address that last failed to load, set before the dialog is shown. */
	static String failedUrl;

	static Dialog create(Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.load_error_title)
				.setMessage("")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	static void prepare(Dialog dialog) {
		((AlertDialog) dialog).setMessage(dialog.getContext().getString(R.string.load_error, failedUrl));
	}
}
