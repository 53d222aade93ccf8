/*
 * An IconCache backed by Picasso's LruCache of bitmaps, keyed by the icon index as a decimal
 * string, for example 12 → "12". Icons are stored as bitmaps and wrapped in a new BitmapDrawable
 * on each read, so every getIcon returns a fresh drawable that shares the cached bitmap.
 */
package com.mivorio.dev319380.app302804;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache {
	private final LruCache cache;
	private WeakReference contextRef = null;
	
	public LruIconCache(Context context) {
		cache = new LruCache(context);
		contextRef = new WeakReference(context);
	}
	
	/**
	 * Returns null when the bitmap is absent or the context has been collected. A null from here
	 * with hasIcon true is treated as a miss by IconLoaderTask.
	 */
	@Override
	public Drawable getIcon(int iconIndex) {
		Bitmap resultBitmap = cache.get(Integer.toString(iconIndex));
		Context context = null;
		Resources resources = null;
		if (contextRef != null) {
			context = (Context)contextRef.get();
			if (context != null) {
				resources = context.getResources();
			}
			
		}
		return (resultBitmap != null && resources != null) ? new BitmapDrawable(resources, resultBitmap) : 
			null;
	}

	@Override
	public void putIcon(int iconIndex, Drawable icon) {
		Bitmap bitmapNative = null;
		if (icon instanceof BitmapDrawable) {
			bitmapNative = ((BitmapDrawable)icon).getBitmap();
		} else {
			// Drawables that are not bitmaps are rasterised at their intrinsic size. A missing
			// size is forced to 1 pixel, so an intrinsic width of -1 becomes 1.
			int width = icon.getIntrinsicWidth(); 
		    int height = icon.getIntrinsicHeight();
		    if (width <= 0)
		        width = 1;
		    if (height <= 0)
		        height = 1;

		    bitmapNative = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); 
		    Canvas canvas = new Canvas(bitmapNative); 
		    // This changes the drawable's own bounds to the bitmap size before drawing it.
		    icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		    icon.draw(canvas);
	    }
		if (bitmapNative != null) {
			cache.set(Integer.toString(iconIndex), bitmapNative);
		}		
	}

	@Override
	public boolean hasIcon(int iconIndex) {
		Bitmap resultBitmap = cache.get(Integer.toString(iconIndex));
		return resultBitmap != null;
	}
}
