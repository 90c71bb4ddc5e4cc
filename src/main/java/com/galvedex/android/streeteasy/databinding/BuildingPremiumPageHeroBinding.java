/*
 * Binds the building_premium_page_hero layout, a ConstraintLayout holding two ImageViews, two
 * TextViews and a DesignSystemButton, to typed fields. Callers inflate through either overload,
 * which passes the root to bind, or call bind on an existing root. bind resolves gradient,
 * hero_image, hidden_indicator, video_tag and view_gallery in that order. The first absent one
 * ends binding with a NullPointerException naming its id. Only a full set reaches the private
 * constructor, so no field of an instance is null.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageHeroBinding implements ViewBinding {
    public final ImageView gradient;
    public final ImageView heroImage;
    public final TextView hiddenIndicator;
    private final ConstraintLayout rootView;
    public final TextView videoTag;
    public final DesignSystemButton viewGallery;

    public static BuildingPremiumPageHeroBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns this layout's root; when z is true, addView
     * attaches it, and viewGroup must then be non-null.
     */
    public static BuildingPremiumPageHeroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_hero, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * gradient and heroImage are both ImageView, and hiddenIndicator and videoTag are both
     * TextView, so the argument order must match bind's call exactly; a swap compiles but binds
     * the wrong views.
     */
    private BuildingPremiumPageHeroBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, DesignSystemButton designSystemButton) {
        this.rootView = constraintLayout;
        this.gradient = imageView;
        this.heroImage = imageView2;
        this.hiddenIndicator = textView;
        this.videoTag = textView2;
        this.viewGallery = designSystemButton;
    }

    public static BuildingPremiumPageHeroBinding bind(View view) {
        int i = R.id.gradient;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.gradient);
        if (imageView != null) {
            i = R.id.hero_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.hero_image);
            if (imageView2 != null) {
                i = R.id.hidden_indicator;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hidden_indicator);
                if (textView != null) {
                    i = R.id.video_tag;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.video_tag);
                    if (textView2 != null) {
                        i = R.id.view_gallery;
                        DesignSystemButton designSystemButton = (DesignSystemButton) ViewBindings.findChildViewById(view, R.id.view_gallery);
                        if (designSystemButton != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found, so a root of another type fails with ClassCastException
                            // here.
                            return new BuildingPremiumPageHeroBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2, designSystemButton);
                        }
                    }
                }
            }
        }
        // For example, with gradient found but hero_image absent, i equals R.id.hero_image here
        // and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
