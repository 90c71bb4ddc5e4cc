/*
 * Binds a neighborhood guide card whose root is a LinearLayout. It holds an image, name and
 * description texts, a more button, and a bottom LinearLayout with two FrameLayouts. The inflate
 * overloads build the details_neighborhood_guide layout and pass it to bind. bind resolves the
 * seven children once in a fixed order and returns a binding only if all are present. The object
 * keeps only these final references.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class DetailsNeighborhoodGuideBinding implements ViewBinding {
    /**
     * A nested LinearLayout found by ID, separate from rootView, which holds the inflated root.
     */
    public final LinearLayout bottomNeighborhoodDetailsLayout;
    /**
     * The two FrameLayouts are bound as plain containers, so content placed in them is not tracked
     * by this binding.
     */
    public final FrameLayout neighborhoodBottomLeftLayout;
    public final FrameLayout neighborhoodBottomRightLayout;
    public final TextView neighborhoodDescTextView;
    public final ImageView neighborhoodImageView;
    public final Button neighborhoodMoreButton;
    public final TextView neighborhoodNameTextView;
    private final LinearLayout rootView;

    private DetailsNeighborhoodGuideBinding(LinearLayout rootView, LinearLayout bottomNeighborhoodDetailsLayout, FrameLayout neighborhoodBottomLeftLayout, FrameLayout neighborhoodBottomRightLayout, TextView neighborhoodDescTextView, ImageView neighborhoodImageView, Button neighborhoodMoreButton, TextView neighborhoodNameTextView) {
        this.rootView = rootView;
        this.bottomNeighborhoodDetailsLayout = bottomNeighborhoodDetailsLayout;
        this.neighborhoodBottomLeftLayout = neighborhoodBottomLeftLayout;
        this.neighborhoodBottomRightLayout = neighborhoodBottomRightLayout;
        this.neighborhoodDescTextView = neighborhoodDescTextView;
        this.neighborhoodImageView = neighborhoodImageView;
        this.neighborhoodMoreButton = neighborhoodMoreButton;
        this.neighborhoodNameTextView = neighborhoodNameTextView;
    }

    /**
     * Seven lookups must all succeed; the final cast also requires the root to be a LinearLayout.
     */
    public static DetailsNeighborhoodGuideBinding bind(View view) {
        // i names the ID about to be searched, so the exception reports the first missing child in
        // this order.
        int i = R.id.bottom_neighborhood_details_layout;
        // The result is cast to LinearLayout, so a view with this ID of another type throws
        // ClassCastException here.
        LinearLayout bottomNeighborhoodDetailsLayout = (LinearLayout) view.findViewById(R.id.bottom_neighborhood_details_layout);
        if (bottomNeighborhoodDetailsLayout != null) {
            i = R.id.neighborhood_bottom_left_layout;
            FrameLayout neighborhoodBottomLeftLayout = (FrameLayout) view.findViewById(R.id.neighborhood_bottom_left_layout);
            if (neighborhoodBottomLeftLayout != null) {
                i = R.id.neighborhood_bottom_right_layout;
                FrameLayout neighborhoodBottomRightLayout = (FrameLayout) view.findViewById(R.id.neighborhood_bottom_right_layout);
                if (neighborhoodBottomRightLayout != null) {
                    i = R.id.neighborhood_desc_text_view;
                    TextView neighborhoodDescTextView = (TextView) view.findViewById(R.id.neighborhood_desc_text_view);
                    if (neighborhoodDescTextView != null) {
                        i = R.id.neighborhood_image_view;
                        ImageView neighborhoodImageView = (ImageView) view.findViewById(R.id.neighborhood_image_view);
                        if (neighborhoodImageView != null) {
                            i = R.id.neighborhood_more_button;
                            Button neighborhoodMoreButton = (Button) view.findViewById(R.id.neighborhood_more_button);
                            if (neighborhoodMoreButton != null) {
                                i = R.id.neighborhood_name_text_view;
                                TextView neighborhoodNameTextView = (TextView) view.findViewById(R.id.neighborhood_name_text_view);
                                if (neighborhoodNameTextView != null) {
                                    // The root is cast only after all seven children are found.
                                    return new DetailsNeighborhoodGuideBinding((LinearLayout) view, bottomNeighborhoodDetailsLayout, neighborhoodBottomLeftLayout, neighborhoodBottomRightLayout, neighborhoodDescTextView, neighborhoodImageView, neighborhoodMoreButton, neighborhoodNameTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if neighborhood_more_button is missing, the five lookups before it succeed
        // and the message ends in id/neighborhood_more_button.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DetailsNeighborhoodGuideBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and nothing is attached; the caller places getRoot() itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation never attaches. When z is true, the root is added to viewGroup afterwards, so
     * viewGroup must then be non-null.
     */
    public static DetailsNeighborhoodGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.details_neighborhood_guide, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
