/*
 * Holds a facility row's two text views and its LinearLayout root. inflate hands its freshly
 * inflated root to bind, which looks up both text views before it checks either one, then builds
 * the binding or throws.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binding for one facility row of the building page (details_page_facility_item): a title and a
 * subtitle, as details.buildingpage.FacilitiesAdapter uses them.
 */
public final class DetailsPageFacilityItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    private DetailsPageFacilityItemBinding(LinearLayout rootView, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here. The parent gives layout params, and the row is
     * added to it only when attachToParent is true.
     */
    public static DetailsPageFacilityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.details_page_facility_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailsPageFacilityItemBinding bind(View view) {
        // Both lookups run before any check, so a missing title does not stop the subtitle search.
        TextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (subtitle == null || title == null) {
            // When title is missing it is the one reported, even if subtitle is missing too;
            // otherwise the missing view must be subtitle.
            int id = title == null ? R.id.title : R.id.subtitle;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new DetailsPageFacilityItemBinding((LinearLayout) view, subtitle, title);
    }
}
