/*
 * Binds eight child views of a home guide card under a CardView root: four for its content
 * (layout, image, title, subtitle) and four whose ids start with loading. Either inflate overload
 * builds the tree and passes it to bind, which requires all eight children and reports the first
 * missing one by resource name through a NullPointerException. Instances exist only through bind,
 * so every field is non-null.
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

public final class HomeGuideCardBinding implements ViewBinding {
    /**
     * CardView comes from the androidx cardview library; bind casts the root to it only after
     * every child lookup succeeds.
     */
    private final CardView rootView;

    public final LinearLayout homeGuideCardContentLayout;

    public final ImageView homeGuideCardImageView;

    public final TextView homeGuideCardSubtitleTextView;

    public final TextView homeGuideCardTitleTextView;

    public final FrameLayout loadingCardContainerLayout;

    /**
     * This and loadingCardTextView are declared as plain View, so bind accepts any view class
     * under those ids.
     */
    public final View loadingCardImageView;

    public final View loadingCardTextView;

    public final ImageView loadingTopImageView;

    /**
     * Private; callers get instances only from bind.
     */
    private HomeGuideCardBinding(CardView rootView, LinearLayout homeGuideCardContentLayout,
            ImageView homeGuideCardImageView, TextView homeGuideCardSubtitleTextView,
            TextView homeGuideCardTitleTextView, FrameLayout loadingCardContainerLayout, View loadingCardImageView,
            View loadingCardTextView, ImageView loadingTopImageView) {
        this.rootView = rootView;
        this.homeGuideCardContentLayout = homeGuideCardContentLayout;
        this.homeGuideCardImageView = homeGuideCardImageView;
        this.homeGuideCardSubtitleTextView = homeGuideCardSubtitleTextView;
        this.homeGuideCardTitleTextView = homeGuideCardTitleTextView;
        this.loadingCardContainerLayout = loadingCardContainerLayout;
        this.loadingCardImageView = loadingCardImageView;
        this.loadingCardTextView = loadingCardTextView;
        this.loadingTopImageView = loadingTopImageView;
    }

    
    public CardView getRoot() {
        return this.rootView;
    }

    public static HomeGuideCardBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater makes no layout parameters for the root, so a later
        // ViewGroup.addView falls back to the container's default parameters.
        return inflate(inflater, null, false);
    }

    
    public static HomeGuideCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below through addView, so a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.home_guide_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static HomeGuideCardBinding bind(View rootView) {
        // Any missing view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // Content views are looked up before loading views, which decides which id is reported
            // when several are missing.
            id = R.id.home_guide_card_content_layout;
            LinearLayout homeGuideCardContentLayout = rootView.findViewById(id);
            if (homeGuideCardContentLayout == null) {
                break missingId;
            }
            id = R.id.home_guide_card_image_view;
            ImageView homeGuideCardImageView = rootView.findViewById(id);
            if (homeGuideCardImageView == null) {
                break missingId;
            }
            id = R.id.home_guide_card_subtitle_text_view;
            TextView homeGuideCardSubtitleTextView = rootView.findViewById(id);
            if (homeGuideCardSubtitleTextView == null) {
                break missingId;
            }
            id = R.id.home_guide_card_title_text_view;
            TextView homeGuideCardTitleTextView = rootView.findViewById(id);
            if (homeGuideCardTitleTextView == null) {
                break missingId;
            }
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
            // Reached only after all eight lookups return views; a root that is not a CardView
            // throws ClassCastException here.
            return new HomeGuideCardBinding((CardView) rootView, homeGuideCardContentLayout, homeGuideCardImageView,
                    homeGuideCardSubtitleTextView, homeGuideCardTitleTextView, loadingCardContainerLayout,
                    loadingCardImageView, loadingCardTextView, loadingTopImageView);
        }
        // getResourceName throws Resources.NotFoundException if the id is not in the root's
        // resources, so the failure may carry that exception rather than the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
