/*
 * Wraps a highlight row: a LinearLayout root with an icon and a title. inflate builds the row and
 * adds it to a parent only when requested. bind then looks up the icon and the title in that order
 * and reports the first one missing by its resource name.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FilterListingItemHighlightBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;

    private FilterListingItemHighlightBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.title = textView;
    }

    public static FilterListingItemHighlightBinding bind(View view) {
        int i2;
        // The icon is looked up before the title, so when both are missing the exception names the
        // icon.
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.title);
            if (textView != null) {
                // The root is cast only after both children are found, so a root that is not a
                // LinearLayout fails here with ClassCastException and never earlier.
                return new FilterListingItemHighlightBinding((LinearLayout) view, imageView, textView);
            }
            i2 = R.id.title;
        } else {
            i2 = R.id.icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FilterListingItemHighlightBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, returning a detached row.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FilterListingItemHighlightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params; addView below attaches
        // the row when z is true and then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(com.galvedex.android.streeteasy.R.layout.filter_listing_item_highlight, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
