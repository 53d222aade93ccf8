package com.mivorio.dev319380.app302804;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Queue of IconRequest drained by loaderTask on thread; results return through handler, which
 * binds to the constructing thread's Looper, so that thread must have one.
 */
public final class IconLoader {
	final IconCache cache;
	final Handler handler = new Handler();
	final IconLoaderTask loaderTask = new IconLoaderTask(this, (byte) 0);
	final ArrayList queue;
	WeakReference contextRef = null;
	/**
	 * Weak, so the context and typed array can be collected; IconLoaderTask obtains the array
	 * again when it is gone.
	 */
	WeakReference typedArrayRef = null;
	private int iconArrayId = 0;
	Thread thread = new Thread(loaderTask);
	
	IconLoader(IconCache cache, Context context) {
		this.cache = cache;
		this.queue = new ArrayList();
		iconArrayId = R.array.activity_icons;
		contextRef = new WeakReference(context);
		Resources res = context.getResources();
		if (res != null) {
			typedArrayRef =
					new WeakReference(res.obtainTypedArray(
							R.array.activity_icons));
		}
	}
	
	/**
	 * Queues a load of the icon at iconIndex for callback. A run of loaderTask empties the queue
	 * before it lets go of loaderTask, so a request added to a non-empty queue is taken by the run
	 * still to come; one added to an empty queue needs a new run, and so a new thread, because a
	 * Thread starts once only and the last one may still be ending.
	 */
	public void loadIcon(int iconIndex, DrawableCallback callback) {
		IconRequest request = new IconRequest(this, (byte) 0);
		request.iconIndex = iconIndex;
		request.callback = callback;
		synchronized (loaderTask) {
			boolean needsRun = queue.isEmpty();
			queue.add(request);
			if (needsRun) {
				if (thread.getState() != Thread.State.NEW)
					thread = new Thread(loaderTask);
				thread.start();
			}
		}
	}

	public void recycleIcons() {
		if (typedArrayRef != null) {
			TypedArray typedArray = (TypedArray)typedArrayRef.get();
			if (typedArray != null) {
				typedArray.recycle();
			}
		}
	}
	
	public void reloadIcons(Resources resources) {
		recycleIcons();
		if (resources != null) {
			typedArrayRef = new WeakReference(resources.obtainTypedArray(
					iconArrayId));
		}
	}
}
