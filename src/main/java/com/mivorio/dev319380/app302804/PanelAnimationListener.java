/*
 * Sets the SlidingPanel to VISIBLE the moment an animation on it starts, so a slide-in is drawn
 * from its first frame; the end and repeat callbacks do nothing.
 */
package com.mivorio.dev319380.app302804;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the panel when one of its animations starts.
 */
final class PanelAnimationListener implements Animation.AnimationListener {
	private final SlidingPanel panel;

	PanelAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		panel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
