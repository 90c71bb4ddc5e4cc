/*
 * Wraps a dialog list row made of a ConstraintLayout root with a label text and a value text. The
 * inflate overloads create the row, attach it to a parent only when asked, and pass it to bind,
 * which finds both texts and throws with the name of the first missing one. availableOnContainer
 * and getRoot return the same ConstraintLayout.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FilterListingItemDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root view for both arguments.
     */
    public final ConstraintLayout availableOnContainer;
    public final TextView label;
    public final TextView value;

    private FilterListingItemDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.availableOnContainer = constraintLayout2;
        this.label = textView;
        this.value = textView2;
    }

    public static FilterListingItemDialogBinding bind(View view) {
        int i2;
        // Casting first means a root that is not a ConstraintLayout throws ClassCastException
        // before either text is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TextView textView = (TextView) view.findViewById(2131362514);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(2131363416);
            if (textView2 != null) {
                return new FilterListingItemDialogBinding(constraintLayout, constraintLayout, textView, textView2);
            }
            // Reached only when the label was found but the value was not.
            i2 = 2131363416;
        } else {
            i2 = 2131362514;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FilterListingItemDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With z true a null viewGroup throws NullPointerException at addView; with z false the row is
     * returned detached, and adding it is left to the caller.
     */
    public static FilterListingItemDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.filter_listing_item_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
