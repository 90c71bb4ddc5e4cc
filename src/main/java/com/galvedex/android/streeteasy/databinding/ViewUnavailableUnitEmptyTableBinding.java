/*
 * Binds the view_unavailable_unit_empty_table layout: an empty-state text, a sticky header, a
 * start divider, a horizontal scroll view and seven column header texts. Inflating always goes
 * through bind. bind looks up the eleven children by ID in a fixed order and either builds the
 * binding or throws with the first missing ID. The binding holds only final references to one
 * inflated view, so each inflated view needs its own instance.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUnavailableUnitEmptyTableBinding implements ViewBinding {
    public final TextView emptyText;

    /**
     * The seven header fields are looked up in alphabetical ID order: baths, beds, floor plan,
     * price, size, status, unit.
     */
    public final TextView headerBathsEmpty;

    public final TextView headerBedsEmpty;

    public final TextView headerFloorPlanEmpty;

    public final TextView headerPriceEmpty;

    public final TextView headerSizeEmpty;

    public final TextView headerStatusEmpty;

    public final TextView headerUnitEmpty;

    public final HorizontalScrollView horizontalScrollEmptyMessage;

    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view type carrying the start_divider ID is accepted without a
     * cast.
     */
    public final View startDivider;

    public final TextView stickyHeader;

    /**
     * Private; bind is the only caller and passes references it has already null-checked.
     */
    private ViewUnavailableUnitEmptyTableBinding(ConstraintLayout rootView, TextView emptyText, TextView headerBathsEmpty, TextView headerBedsEmpty, TextView headerFloorPlanEmpty, TextView headerPriceEmpty, TextView headerSizeEmpty, TextView headerStatusEmpty, TextView headerUnitEmpty, HorizontalScrollView horizontalScrollEmptyMessage, View startDivider, TextView stickyHeader) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.headerBathsEmpty = headerBathsEmpty;
        this.headerBedsEmpty = headerBedsEmpty;
        this.headerFloorPlanEmpty = headerFloorPlanEmpty;
        this.headerPriceEmpty = headerPriceEmpty;
        this.headerSizeEmpty = headerSizeEmpty;
        this.headerStatusEmpty = headerStatusEmpty;
        this.headerUnitEmpty = headerUnitEmpty;
        this.horizontalScrollEmptyMessage = horizontalScrollEmptyMessage;
        this.startDivider = startDivider;
        this.stickyHeader = stickyHeader;
    }

    public static ViewUnavailableUnitEmptyTableBinding bind(View view) {
        // id is reassigned before every lookup so the final throw reports the first child that was
        // not found.
        int id = R.id.empty_text;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
        if (emptyText != null) {
            id = R.id.header_baths_empty;
            TextView headerBathsEmpty = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerBathsEmpty != null) {
                id = R.id.header_beds_empty;
                TextView headerBedsEmpty = (TextView) ViewBindings.findChildViewById(view, id);
                if (headerBedsEmpty != null) {
                    id = R.id.header_floor_plan_empty;
                    TextView headerFloorPlanEmpty = (TextView) ViewBindings.findChildViewById(view, id);
                    if (headerFloorPlanEmpty != null) {
                        id = R.id.header_price_empty;
                        TextView headerPriceEmpty = (TextView) ViewBindings.findChildViewById(view, id);
                        if (headerPriceEmpty != null) {
                            id = R.id.header_size_empty;
                            TextView headerSizeEmpty = (TextView) ViewBindings.findChildViewById(view, id);
                            if (headerSizeEmpty != null) {
                                id = R.id.header_status_empty;
                                TextView headerStatusEmpty = (TextView) ViewBindings.findChildViewById(view, id);
                                if (headerStatusEmpty != null) {
                                    id = R.id.header_unit_empty;
                                    TextView headerUnitEmpty = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (headerUnitEmpty != null) {
                                        id = R.id.horizontal_scroll_empty_message;
                                        HorizontalScrollView horizontalScrollEmptyMessage = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                                        View startDivider;
                                        // Two lookups share one condition. If the scroll view is
                                        // missing, short-circuiting skips the inner assignment and
                                        // id stays horizontal_scroll_empty_message. Only when the
                                        // scroll view exists is id set to start_divider before
                                        // that lookup, so the message names the right ID either
                                        // way.
                                        if (horizontalScrollEmptyMessage != null && (startDivider = ViewBindings.findChildViewById(view, (id = R.id.start_divider))) != null) {
                                            id = R.id.sticky_header;
                                            TextView stickyHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (stickyHeader != null) {
                                                // The root must be a ConstraintLayout for this cast
                                                // to succeed.
                                                return new ViewUnavailableUnitEmptyTableBinding((ConstraintLayout) view, emptyText, headerBathsEmpty, headerBedsEmpty, headerFloorPlanEmpty, headerPriceEmpty, headerSizeEmpty, headerStatusEmpty, headerUnitEmpty, horizontalScrollEmptyMessage, startDivider, stickyHeader);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws NullPointerException rather than returning null, so callers never receive a
        // binding with missing fields.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewUnavailableUnitEmptyTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewUnavailableUnitEmptyTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so inflation can produce layout params. Attaching is done by
        // addView, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.view_unavailable_unit_empty_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
