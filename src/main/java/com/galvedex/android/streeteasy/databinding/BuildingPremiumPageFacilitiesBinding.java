/*
 * Binds the building_premium_page_facilities layout, whose root is itself a RecyclerView; no child
 * lookup is made, and the root is stored twice, as rootView and as items.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

public final class BuildingPremiumPageFacilitiesBinding implements ViewBinding {
    private final RecyclerView rootView;
    /**
     * Same object as rootView, so anything set through items, such as an adapter, applies to the
     * view returned by getRoot.
     */
    public final RecyclerView items;

    public static BuildingPremiumPageFacilitiesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BuildingPremiumPageFacilitiesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_facilities, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RecyclerView getRoot() {
        return this.rootView;
    }

    private BuildingPremiumPageFacilitiesBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.items = recyclerView2;
    }

    public static BuildingPremiumPageFacilitiesBinding bind(View view) {
        // Only a null view is rejected, with the message rootView; any other view is cast to
        // RecyclerView, so a non-RecyclerView root throws ClassCastException.
        if (view != null) {
            return new BuildingPremiumPageFacilitiesBinding((RecyclerView) view, (RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }
}
