/*
 * Binds the building_premium_page_facility_item layout, a ConstraintLayout holding an ImageView
 * and two TextViews, to typed fields. The inflate overloads produce the root and hand it to bind.
 * bind resolves dot, subtitle and title in that order and throws a NullPointerException naming the
 * first missing id. Only a complete set reaches the private constructor.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageFacilityItemBinding implements ViewBinding {
    public final ImageView dot;
    private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    public static BuildingPremiumPageFacilityItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; when z is true it is added to viewGroup by
     * addView, which then requires a non-null viewGroup.
     */
    public static BuildingPremiumPageFacilityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_facility_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * subtitle is the first TextView argument and title the second. Both are TextView, so swapping
     * them would compile yet mislabel the views.
     */
    private BuildingPremiumPageFacilityItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.dot = imageView;
        this.subtitle = textView;
        this.title = textView2;
    }

    public static BuildingPremiumPageFacilityItemBinding bind(View view) {
        int i = R.id.dot;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
        if (imageView != null) {
            i = R.id.subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (textView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    return new BuildingPremiumPageFacilityItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // i names the failed lookup. For example, a layout with dot but no subtitle reports
        // subtitle, even if title is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
