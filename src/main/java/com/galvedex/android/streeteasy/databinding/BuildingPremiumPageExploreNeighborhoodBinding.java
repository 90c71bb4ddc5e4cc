/*
 * Binds the building_premium_page_explore_neighborhood layout: a ConstraintLayout root with a
 * divider View, a CheckedTextView and a SimpleCollapsingLinearLayout. inflate creates the root
 * without letting the inflater attach it and passes it to bind, which resolves the three children
 * in order. The first missing child aborts with a NullPointerException naming its id, so every
 * field of a built instance is set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageExploreNeighborhoodBinding implements ViewBinding {
    /**
     * Held as a plain View, so a view of any class with the divider id is accepted.
     */
    public final View divider;
    public final CheckedTextView itemExpandToggle;
    public final SimpleCollapsingLinearLayout itemsContainer;
    private final ConstraintLayout rootView;

    public static BuildingPremiumPageExploreNeighborhoodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when z is true, because the root is then added to it with
     * addView.
     */
    public static BuildingPremiumPageExploreNeighborhoodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_explore_neighborhood, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private BuildingPremiumPageExploreNeighborhoodBinding(ConstraintLayout constraintLayout, View view, CheckedTextView checkedTextView, SimpleCollapsingLinearLayout simpleCollapsingLinearLayout) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.itemExpandToggle = checkedTextView;
        this.itemsContainer = simpleCollapsingLinearLayout;
    }

    public static BuildingPremiumPageExploreNeighborhoodBinding bind(View view) {
        int i = R.id.divider;
        // Unlike the other lookups, this one has no cast, so only absence can make this step fail.
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
        if (dividerView != null) {
            i = R.id.item_expand_toggle;
            CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, R.id.item_expand_toggle);
            if (checkedTextView != null) {
                i = R.id.items_container;
                SimpleCollapsingLinearLayout simpleCollapsingLinearLayout = (SimpleCollapsingLinearLayout) ViewBindings.findChildViewById(view, R.id.items_container);
                if (simpleCollapsingLinearLayout != null) {
                    // The cast of the root to ConstraintLayout happens last, after all three
                    // children have been found.
                    return new BuildingPremiumPageExploreNeighborhoodBinding((ConstraintLayout) view, dividerView, checkedTextView, simpleCollapsingLinearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
