/*
 * Wraps the building_premium_page_divider layout, whose root FrameLayout is the only view held; no
 * children are looked up, so bind needs just the root.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

public final class BuildingPremiumPageDividerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public static BuildingPremiumPageDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null because addView is called on it; with z false it
     * only supplies LayoutParams and may be null.
     */
    public static BuildingPremiumPageDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_divider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    private BuildingPremiumPageDividerBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * A null view throws NullPointerException with the message rootView. Any non-null view is cast
     * to FrameLayout, so a view of another type throws ClassCastException instead.
     */
    public static BuildingPremiumPageDividerBinding bind(View view) {
        if (view != null) {
            return new BuildingPremiumPageDividerBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
