/*
 * Parcelable.Creator for SlidingPanel.SavedState: createFromParcel reads through the state's
 * parcel constructor, and newArray returns a typed array of the requested size.
 */
package com.mivorio.dev319380.app302804;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanel.SavedState from a parcel.
 */
final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
