/*
 * An ad slot that never produces anything: it has no view, is never ready, show always reports
 * failure, every view is invalid, and its priority is 0.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAd extends AdBase {

	@Override
	public View createView(LayoutInflater layoutInflater) {
		return null;
	}

	@Override
	protected boolean isReady() {
		return false;
	}

	@Override
	public boolean show(Activity activity, ViewGroup adContainer,
			SlideDirection easingType) {
		return false;
	}

	@Override
	protected boolean isViewValid(View view) {
		return false;
	}

	@Override
	protected int getPriority() {
		return 0;
	}

}
