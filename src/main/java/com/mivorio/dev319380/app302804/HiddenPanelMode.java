/*
 * A panel mode that takes part in nothing: its priority is 0, it accepts no child view and it
 * cannot be dismissed.
 */
package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class HiddenPanelMode extends AdBase {

    @Override
    protected final int getPriority() {
        return 0;
    }

    @Override
    protected final boolean accepts(View childView) {
        return false;
    }

    @Override
    protected final boolean isDismissible(){
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
       return null;
    }
    
    @Override
    public final boolean prepare(Activity parent, ViewGroup parentView, SlideDirection initialDirection) {
       return false;
    }


}
