/*
 * When run, starts an animation on a weakly held view. It does nothing if the view has been
 * collected, the animation is null, or the view is GONE.
 */
package com.mivorio.dev319380.app302804;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ViewAnimationRunner implements Runnable {
	private final WeakReference viewRef;
	private final Animation animation;
	
	public ViewAnimationRunner(View view, Animation animation) {
		viewRef = new WeakReference(view);
		this.animation = animation;
	}
	
	@Override
	public void run() {
		View theView = (View)viewRef.get();
		if (theView != null && animation != null) {
			if (theView.getVisibility() != View.GONE) {
				theView.startAnimation(animation);
			}
		}
	}
}
