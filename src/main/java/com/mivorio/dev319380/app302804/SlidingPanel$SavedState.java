package com.mivorio.dev319380.app302804;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState {
    int savedValue;
    
    /**
     * The read order must match writeToParcel: superclass state first, then savedValue.
     */
    private SlidingPanel$SavedState(Parcel in) {
        super(in);
        savedValue = in.readInt();
    }

    // Package-visible entry to the private constructor.
    SlidingPanel$SavedState(Parcel in, byte ignored) {
        this(in);
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(savedValue);
    }
    
    /**
     * Parcelable needs this CREATOR to rebuild the state from a parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator CREATOR
            = new SavedStateCreator();
}
