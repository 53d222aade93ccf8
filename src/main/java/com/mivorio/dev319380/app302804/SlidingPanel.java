/*
 * A LinearLayout that reads a duration attribute and loads a fade animation when it is inflated.
 * It keeps an open flag and an animation listener built around itself. A Parcel-backed SavedState
 * carries one int across state saves.
 */
package com.mivorio.dev319380.app302804;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
  
  private int duration = 300;
  private boolean isOpen        = false;
  private Animation fadeAnimation  = null;

  public SlidingPanel (Context context, AttributeSet attrs) {
    super(context, attrs);
    // The duration attribute defaults to 300 when unset.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
    duration = a.getInt(R.styleable.SlidingPanel_duration, 300);
    a.recycle();
    fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
  }

  /**
   * Instance initializers run right after super() and before the constructor body, so this
   * listener is created while duration still holds 300 and fadeAnimation is still null.
   */
  Animation.AnimationListener animationListener = new PanelAnimationListener(this);

  static class SavedState extends View.BaseSavedState {
    int savedValue;
    
    private SavedState(Parcel in) {
      super(in);
      // The int must be read after super(in) and in the same order that writeToParcel writes it:
      // base state first, then savedValue.
      savedValue = in.readInt();
    }

    // Package-visible entry to the private constructor.
    SavedState(Parcel in, byte ignored) {
      this(in);
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(savedValue);
    }
    
    @SuppressWarnings("unused")
    public static final Parcelable.Creator CREATOR
        = new SavedStateCreator();
  }
}
