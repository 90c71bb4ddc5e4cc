/*
 * Binds an error dialog layout with a ConstraintLayout root: a close ImageView, a call-to-action
 * button, a graphic and a message text. The inflate overloads build the dialog_error layout and
 * hand it to bind. bind finds the four children by ID and throws on the first one missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class DialogErrorBinding implements ViewBinding {
    /**
     * The close control is an ImageView, not a Button; any click handling must be set on it
     * directly.
     */
    public final ImageView errorClose;
    public final Button errorCtaButton;
    public final ImageView errorGraphic;
    public final TextView errorText;
    private final ConstraintLayout rootView;

    private DialogErrorBinding(ConstraintLayout rootView, ImageView errorClose, Button errorCtaButton, ImageView errorGraphic, TextView errorText) {
        this.rootView = rootView;
        this.errorClose = errorClose;
        this.errorCtaButton = errorCtaButton;
        this.errorGraphic = errorGraphic;
        this.errorText = errorText;
    }

    /**
     * The four lookups run in order, and the root is cast to ConstraintLayout only after all
     * succeed.
     */
    public static DialogErrorBinding bind(View view) {
        // i records the ID being searched, so the exception names the first absent child.
        int i = com.galvedex.android.streeteasy.R.id.error_close;
        ImageView errorClose = (ImageView) view.findViewById(com.galvedex.android.streeteasy.R.id.error_close);
        if (errorClose != null) {
            i = com.galvedex.android.streeteasy.R.id.error_cta_button;
            Button errorCtaButton = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.error_cta_button);
            if (errorCtaButton != null) {
                i = R.id.error_graphic;
                ImageView errorGraphic = (ImageView) view.findViewById(R.id.error_graphic);
                if (errorGraphic != null) {
                    i = R.id.error_text;
                    TextView errorText = (TextView) view.findViewById(R.id.error_text);
                    if (errorText != null) {
                        return new DialogErrorBinding((ConstraintLayout) view, errorClose, errorCtaButton, errorGraphic, errorText);
                    }
                }
            }
        }
        // For example, a layout without error_graphic produces a message ending in
        // id/error_graphic.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The root is added to viewGroup after inflation only when z is true, which requires a
     * non-null viewGroup.
     */
    public static DialogErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(com.galvedex.android.streeteasy.R.layout.dialog_error, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
