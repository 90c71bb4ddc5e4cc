/*
 * Binds the building_premium_page_gallery layout, a ConstraintLayout holding two TextViews and a
 * GalleryViewPager. inflate builds the root and passes it to bind, which looks up
 * hidden_indicator, photos_counter and photos_pager in that order. The binding is built only when
 * all three exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.details.views.GalleryViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageGalleryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView hiddenIndicator;
    public final TextView photosCounter;
    /**
     * Typed as GalleryViewPager, so the view with id photos_pager must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    public final GalleryViewPager photosPager;

    public static BuildingPremiumPageGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so the returned view is this layout's root; with z true the root is
     * added to viewGroup explicitly, which must then be non-null.
     */
    public static BuildingPremiumPageGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_gallery, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private BuildingPremiumPageGalleryBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, GalleryViewPager galleryViewPager) {
        this.rootView = constraintLayout;
        this.hiddenIndicator = textView;
        this.photosCounter = textView2;
        this.photosPager = galleryViewPager;
    }

    public static BuildingPremiumPageGalleryBinding bind(View view) {
        int i = R.id.hidden_indicator;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hidden_indicator);
        if (textView != null) {
            i = R.id.photos_counter;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.photos_counter);
            if (textView2 != null) {
                i = R.id.photos_pager;
                GalleryViewPager galleryViewPager = (GalleryViewPager) ViewBindings.findChildViewById(view, R.id.photos_pager);
                if (galleryViewPager != null) {
                    return new BuildingPremiumPageGalleryBinding((ConstraintLayout) view, textView, textView2, galleryViewPager);
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id held in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
