/*
 * Holds the cta button, headline text and icon of the user_feedback_compact_callout_card_button
 * layout. Both inflate overloads inflate that layout and pass its root to bind. bind finds the
 * three children by ID in the order cta, headline, icon and builds the binding, or throws an
 * exception naming the first one missing.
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

public final class UserFeedbackCompactCalloutCardButtonBinding implements ViewBinding {
    public final DesignSystemButton cta;

    public final TextView headline;

    public final ImageView icon;

    private final ConstraintLayout rootView;

    private UserFeedbackCompactCalloutCardButtonBinding(ConstraintLayout rootView, DesignSystemButton cta, TextView headline, ImageView icon) {
        this.rootView = rootView;
        this.cta = cta;
        this.headline = headline;
        this.icon = icon;
    }

    public static UserFeedbackCompactCalloutCardButtonBinding bind(View view) {
        int id = R.id.cta;
        // The cast fails if the layout places a view of another type than DesignSystemButton under
        // this ID.
        DesignSystemButton cta = (DesignSystemButton) ViewBindings.findChildViewById(view, id);
        if (cta != null) {
            id = R.id.headline;
            TextView headline = (TextView) ViewBindings.findChildViewById(view, id);
            if (headline != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    return new UserFeedbackCompactCalloutCardButtonBinding((ConstraintLayout) view, cta, headline, icon);
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static UserFeedbackCompactCalloutCardButtonBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static UserFeedbackCompactCalloutCardButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_feedback_compact_callout_card_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
