/*
 * Tests IconLoader with a real LruIconCache. A load runs on the loader's thread, its callback is
 * posted to the main looper, and ImageViewTarget sets the image only if the view's tag still
 * matches. finishLoading joins the worker and then idles the main looper, and every delivery
 * assertion relies on that order.
 */
package com.mivorio.dev319380.app302804;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The icon loader's rules: icons load on the loader's thread, land on the main thread, and only where still wanted. */
@RunWith(RobolectricTestRunner.class)
public class IconLoaderTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final LruIconCache cache = new LruIconCache(app);
	private final IconLoader loader = new IconLoader(cache, app);
	private final List<Drawable> delivered = new ArrayList<Drawable>();
	private final List<Thread> deliveredOn = new ArrayList<Thread>();
	/**
	 * Records each delivered drawable along with the thread it arrived on.
	 */
	private final DrawableCallback callback = new DrawableCallback() {
		@Override
		public void onDrawableLoaded(Drawable result) {
			delivered.add(result);
			deliveredOn.add(Thread.currentThread());
		}
	};

	private void finishLoading() throws InterruptedException {
		// Joining first guarantees the result has been posted before idle runs it; idling first
		// could run the queue before the post arrives.
		loader.thread.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void iconsLoadOnTheLoaderThreadAreCachedAndLandOnTheMainThread() throws Exception {
		loader.loadIcon(0, callback);
		loader.thread.join();
		// After the join the result is posted but has not run yet, so nothing is delivered until
		// the main looper idles.
		assertEquals(0, delivered.size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, delivered.size());
		assertSame(Looper.getMainLooper().getThread(), deliveredOn.get(0));
		assertNotNull(cache.getIcon(0));

		// The first thread has ended; a later request still gets loaded.
		loader.loadIcon(1, callback);
		finishLoading();
		assertEquals(2, delivered.size());
	}

	@Test
	public void aCachedIconIsServedFromTheCache() throws Exception {
		// A 3x3 bitmap cached for index 1 must come back as the very same Bitmap object, which
		// shows it was served from the cache and not loaded again.
		Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		cache.putIcon(1, new BitmapDrawable(app.getResources(), cached));
		loader.loadIcon(1, callback);
		finishLoading();
		assertSame(cached, ((BitmapDrawable) delivered.get(0)).getBitmap());
	}

	@Test
	public void anIndexOutsideTheArrayGivesNoCallback() throws Exception {
		// Indices 2 and -1 fall outside the icon array and produce no callback at all, not even a
		// null drawable.
		loader.loadIcon(2, callback);
		loader.loadIcon(-1, callback);
		finishLoading();
		assertEquals(0, delivered.size());
	}

	@Test
	public void aRetaggedViewKeepsItsOwnImage() throws Exception {
		ImageView view = new ImageView(app);
		view.setTag(0);
		loader.loadIcon(0, new ImageViewTarget(view, 0));
		loader.thread.join();
		// Changing the tag after the worker finishes but before delivery makes the target skip
		// setting the drawable.
		view.setTag(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(view.getDrawable());
	}
}
