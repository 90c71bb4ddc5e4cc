/*
 * Wraps an overlay layout whose root is a ConstraintLayout holding a FrameLayout and an error
 * label. Both inflate overloads create the layout without attaching it, add it to a parent only
 * when asked, and then call bind to pull out the two children. container and the root refer to the
 * same object.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ErrorOverlayBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final FrameLayout entryOverlay;
    public final TextView errorText;

    private ErrorOverlayBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.entryOverlay = frameLayout;
        this.errorText = textView;
    }

    public static ErrorOverlayBinding bind(View view) {
        int i2;
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131362317);
        if (frameLayout != null) {
            TextView textView = (TextView) view.findViewById(2131362318);
            if (textView != null) {
                return new ErrorOverlayBinding(constraintLayout, constraintLayout, frameLayout, textView);
            }
            i2 = 2131362318;
        } else {
            i2 = 2131362317;
        }
        // The message names the first missing view in lookup order, checking the FrameLayout
        // before the label.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ErrorOverlayBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ErrorOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent without adding the view. Adding is left to the explicit addView below, and
        // with z true a null viewGroup throws NullPointerException there.
        View inflate = layoutInflater.inflate(R.layout.error_overlay, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
