/*
 * Uses a first-section activity to exercise AdManager2's banner calls, AdBase's refusal cases,
 * SlidingPanel's inflated duration and saved state, and ScreenSizeUtils.
 */
package com.mivorio.dev319380.app302804;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The banner's ways in, the sliding panel, the small-screen check. */
@RunWith(RobolectricTestRunner.class)
public class PanelAndBannerTest {
	private final Activity section = Robolectric.buildActivity(Website175979.class).setup().get();

	/**
	 * Each call adds a fresh LinearLayout under the content panel, so the banner lands in an
	 * attached parent where its posted animation can run.
	 */
	private LinearLayout attachedParent() {
		LinearLayout parent = new LinearLayout(section);
		((ViewGroup) section.findViewById(R.id.contentLayout)).addView(parent);
		return parent;
	}

	@Test
	public void upAndDownSlideTheBannerInAndNoneDoesNot() {
		for (SlideDirection direction : SlideDirection.values()) {
			LinearLayout parent = attachedParent();
			assertTrue(AdManager2.showBannerAt(section, parent, direction));
			shadowOf(Looper.getMainLooper()).idle();
			View banner = parent.getChildAt(0);
			assertTrue(banner instanceof ScrollingTextView);
			// Only UP and DOWN leave an animation on the banner; NONE adds the view without one.
			assertEquals(direction.name(), direction != SlideDirection.NONE, !shadowOf(banner).getAnimations().isEmpty());
		}
		LinearLayout parent = attachedParent();
		// showBanner, called without a direction, still adds exactly one view.
		assertTrue(AdManager2.showBanner(section, parent));
		assertEquals(1, parent.getChildCount());
	}

	@Test
	public void anAdThatIsNotReadyOrHasNoValidViewShowsNothing() {
		LinearLayout parent = attachedParent();
		// The default isReady is false, so this createView is never reached.
		assertFalse(new AdBase() {
			@Override
			public View createView(android.view.LayoutInflater inflater) {
				return new View(section);
			}
		}.showBannerAt(section, parent, SlideDirection.NONE));
		// Ready, but the default createView returns null, which fails isViewValid, so nothing is
		// added despite UP.
		assertFalse(new AdBase() {
			@Override
			protected boolean isReady() {
				return true;
			}
		}.showBannerAt(section, parent, SlideDirection.UP));
		assertEquals(0, parent.getChildCount());
	}

	@Test
	public void theSectionPanelIsBuiltFromTheLayoutWithItsDuration() throws Exception {
		SlidingPanel panel = section.findViewById(R.id.contentLayout);
		// duration is private, so reflection reads it; the value 500 must come from the panel's
		// layout.
		java.lang.reflect.Field duration = SlidingPanel.class.getDeclaredField("duration");
		duration.setAccessible(true);
		assertEquals(500, duration.getInt(panel));
	}

	@Test
	public void panelSavedStateReadsBackThroughItsCreator() {
		Parcel written = Parcel.obtain();
		// The parcel holds the base state followed by one int, the order that SavedState's parcel
		// constructor reads.
		new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(written, 0);
		written.writeInt(42);
		written.setDataPosition(0);
		SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(written);
		Parcel again = Parcel.obtain();
		// Writing the read state and reading it back must still give 42, so writing and reading
		// follow the same order.
		state.writeToParcel(again, 0);
		again.setDataPosition(0);
		assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(again)).savedValue);
	}

	@Test
	public void onlyAKnownHeightOfAtMost500PixelsIsSmall() {
		// A null context never counts as small.
		assertFalse(ScreenSizeUtils.isSmallScreen(null));
		// 320x480 dp at mdpi is 480 pixels tall, within 500, so it is small; 360x640 dp at xhdpi
		// is 1280 pixels, too tall.
		RuntimeEnvironment.setQualifiers("w320dp-h480dp-mdpi");
		assertTrue(ScreenSizeUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		assertFalse(ScreenSizeUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
	}
}
