/*
 * Template for banner ads: a subclass overrides isReady and createView, and showBannerAt checks
 * both before adding the view to the parent and optionally sliding it in. show is the entry point
 * and only delegates to showBannerAt. The remaining hooks return neutral defaults, so an ad
 * overrides only what it needs.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base of every ad: a ready ad builds its view and showBannerAt adds it to the parent. By default
 * an ad is never ready and has no view.
 */
public abstract class AdBase {
	AdProvider adProvider;
	boolean isPrimary = false;

	public View createView(LayoutInflater inflater) {
		return null;
	}

	protected boolean isReady() {
		return false;
	}

	protected boolean isValidView(View view) {
		return view != null;
	}

	/** Ads override either name; showBannerAt asks this one, which falls back on isValidView. */
	protected boolean isViewValid(View view) {
		return isValidView(view);
	}

	protected int getBannerHeight() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	protected int getPriority() {
		return 0;
	}

	protected boolean accepts(View childView) {
		return false;
	}

	protected boolean isDismissible() {
		return false;
	}

	public boolean prepare(Activity parent, ViewGroup parentView, SlideDirection initialDirection) {
		return false;
	}

	public boolean show(Activity activity, ViewGroup adContainer, SlideDirection easingType) {
		return showBannerAt(activity, adContainer, easingType);
	}

	/**
	 * UP slides the banner in from above and DOWN from below, once the view is attached; NONE
	 * shows it at once.
	 */
	public boolean showBannerAt(Activity activity, ViewGroup parent, SlideDirection direction) {
		// Readiness is checked before createView, so an ad that is not ready never inflates
		// anything.
		if (!isReady()) {
			return false;
		}
		View view = createView(activity.getLayoutInflater());
		if (!isViewValid(view)) {
			return false;
		}
		// The width always fills the parent, and the height comes from getBannerHeight, which is
		// wrap-content unless overridden.
		parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getBannerHeight()));
		if (direction != SlideDirection.NONE) {
			// The Y start is measured in multiples of the view's own height: -1 begins one banner
			// height above its final place and 1 one height below, and both end at 0.
			float from = direction == SlideDirection.UP ? -1f : 1f;
			Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, 0f);
			slide.setDuration(500);
			// The animation is started through a post, not directly, so it runs on a later turn of
			// the main queue after addView.
			view.post(new ViewAnimationRunner(view, slide));
		}
		return true;
	}
}
