/*
 * Binds the nine child views of a neighborhood card under a CardView root: name, borough and
 * subtitle text, an image, the content layout, and four loading views that use the same ids as the
 * home guide card. Either inflate overload creates the tree and passes it to bind, which looks up
 * the loading views first and the content views after. It throws a NullPointerException naming the
 * first one missing. The constructor is private, so every instance comes out of bind with all
 * fields set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class HomeNeighborhoodCardItemBinding implements ViewBinding {
    private final CardView rootView;

    public final FrameLayout loadingCardContainerLayout;

    /**
     * Declared as plain View, as is loadingCardTextView, so bind accepts any view class under
     * either id.
     */
    public final View loadingCardImageView;

    public final View loadingCardTextView;

    public final ImageView loadingTopImageView;

    public final TextView neighborhoodCardBoroughTextView;

    public final LinearLayout neighborhoodCardContentLayout;

    public final ImageView neighborhoodCardImageView;

    public final TextView neighborhoodCardNameTextView;

    public final TextView neighborhoodCardSubtitleTextView;

    private HomeNeighborhoodCardItemBinding(CardView rootView, FrameLayout loadingCardContainerLayout,
            View loadingCardImageView, View loadingCardTextView, ImageView loadingTopImageView,
            TextView neighborhoodCardBoroughTextView, LinearLayout neighborhoodCardContentLayout,
            ImageView neighborhoodCardImageView, TextView neighborhoodCardNameTextView,
            TextView neighborhoodCardSubtitleTextView) {
        this.rootView = rootView;
        this.loadingCardContainerLayout = loadingCardContainerLayout;
        this.loadingCardImageView = loadingCardImageView;
        this.loadingCardTextView = loadingCardTextView;
        this.loadingTopImageView = loadingTopImageView;
        this.neighborhoodCardBoroughTextView = neighborhoodCardBoroughTextView;
        this.neighborhoodCardContentLayout = neighborhoodCardContentLayout;
        this.neighborhoodCardImageView = neighborhoodCardImageView;
        this.neighborhoodCardNameTextView = neighborhoodCardNameTextView;
        this.neighborhoodCardSubtitleTextView = neighborhoodCardSubtitleTextView;
    }

    
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root has no layout parameters until it is added to a container.
     */
    public static HomeNeighborhoodCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static HomeNeighborhoodCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attaching is asked for; the parent only shapes layout
        // parameters, and a null parent with attachToParent true fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.home_neighborhood_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static HomeNeighborhoodCardItemBinding bind(View rootView) {
        // Any missing view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // These loading ids are shared with other layouts, but findViewById searches only
            // within this rootView's tree, so each binding gets the loading views of its own card.
            id = R.id.loading_card_container_layout;
            FrameLayout loadingCardContainerLayout = rootView.findViewById(id);
            if (loadingCardContainerLayout == null) {
                break missingId;
            }
            id = R.id.loading_card_image_view;
            View loadingCardImageView = rootView.findViewById(id);
            if (loadingCardImageView == null) {
                break missingId;
            }
            id = R.id.loading_card_text_view;
            View loadingCardTextView = rootView.findViewById(id);
            if (loadingCardTextView == null) {
                break missingId;
            }
            id = R.id.loading_top_image_view;
            ImageView loadingTopImageView = rootView.findViewById(id);
            if (loadingTopImageView == null) {
                break missingId;
            }
            // Content lookups start here; with views missing from both groups, a loading id is
            // reported first.
            id = R.id.neighborhood_card_borough_text_view;
            TextView neighborhoodCardBoroughTextView = rootView.findViewById(id);
            if (neighborhoodCardBoroughTextView == null) {
                break missingId;
            }
            id = R.id.neighborhood_card_content_layout;
            LinearLayout neighborhoodCardContentLayout = rootView.findViewById(id);
            if (neighborhoodCardContentLayout == null) {
                break missingId;
            }
            id = R.id.neighborhood_card_image_view;
            ImageView neighborhoodCardImageView = rootView.findViewById(id);
            if (neighborhoodCardImageView == null) {
                break missingId;
            }
            id = R.id.neighborhood_card_name_text_view;
            TextView neighborhoodCardNameTextView = rootView.findViewById(id);
            if (neighborhoodCardNameTextView == null) {
                break missingId;
            }
            id = R.id.neighborhood_card_subtitle_text_view;
            TextView neighborhoodCardSubtitleTextView = rootView.findViewById(id);
            if (neighborhoodCardSubtitleTextView == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned views; the root must be a CardView or
            // the cast throws ClassCastException.
            return new HomeNeighborhoodCardItemBinding((CardView) rootView, loadingCardContainerLayout,
                    loadingCardImageView, loadingCardTextView, loadingTopImageView, neighborhoodCardBoroughTextView,
                    neighborhoodCardContentLayout, neighborhoodCardImageView, neighborhoodCardNameTextView,
                    neighborhoodCardSubtitleTextView);
        }
        // The name comes from the root's Resources; getResourceName throws
        // Resources.NotFoundException when the id does not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
