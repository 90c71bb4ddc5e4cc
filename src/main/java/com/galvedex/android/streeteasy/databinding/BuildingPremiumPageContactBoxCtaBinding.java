/*
 * Binds the building_premium_page_contact_box_cta layout, a LinearLayout root holding one header
 * TextView and two DesignSystemButtons, to typed fields. The inflate overloads create the root and
 * pass it to bind, which looks up the three children in order. bind throws a NullPointerException
 * naming the first absent id. Only a full set reaches the private constructor, so no field of an
 * instance is null.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageContactBoxCtaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView header;
    public final DesignSystemButton primaryCta;
    public final DesignSystemButton secondaryCta;

    public static BuildingPremiumPageContactBoxCtaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns this layout's root. viewGroup supplies
     * LayoutParams and, when z is true, receives the root through addView, so it must then be
     * non-null.
     */
    public static BuildingPremiumPageContactBoxCtaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_contact_box_cta, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private BuildingPremiumPageContactBoxCtaBinding(LinearLayout linearLayout, TextView textView, DesignSystemButton designSystemButton, DesignSystemButton designSystemButton2) {
        this.rootView = linearLayout;
        this.header = textView;
        this.primaryCta = designSystemButton;
        this.secondaryCta = designSystemButton2;
    }

    /**
     * i tracks the id of the lookup in progress. If primary_cta is missing, the message names
     * primary_cta and secondary_cta is never looked up.
     */
    public static BuildingPremiumPageContactBoxCtaBinding bind(View view) {
        int i = R.id.header;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.header);
        if (textView != null) {
            i = R.id.primary_cta;
            DesignSystemButton designSystemButton = (DesignSystemButton) ViewBindings.findChildViewById(view, R.id.primary_cta);
            if (designSystemButton != null) {
                i = R.id.secondary_cta;
                DesignSystemButton designSystemButton2 = (DesignSystemButton) ViewBindings.findChildViewById(view, R.id.secondary_cta);
                if (designSystemButton2 != null) {
                    // The root is cast to LinearLayout, so a root of another type fails with
                    // ClassCastException after all three children are found.
                    return new BuildingPremiumPageContactBoxCtaBinding((LinearLayout) view, textView, designSystemButton, designSystemButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
