/*
 * Binds a confirmation dialog layout with a ConstraintLayout root: a checkmark, a close ImageView,
 * a title and a message text. The inflate overloads build the dialog_pa_contacted layout and pass
 * it to bind. bind resolves the four children by ID and throws on the first one missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class DialogPaContactedBinding implements ViewBinding {
    public final ImageView checkmark;
    /**
     * The close control is an ImageView, so click handling goes on it directly.
     */
    public final ImageView closeButton;
    public final TextView message;
    private final ConstraintLayout rootView;
    public final TextView title;

    private DialogPaContactedBinding(ConstraintLayout rootView, ImageView checkmark, ImageView closeButton, TextView message, TextView title) {
        this.rootView = rootView;
        this.checkmark = checkmark;
        this.closeButton = closeButton;
        this.message = message;
        this.title = title;
    }

    /**
     * Lookups run in the order checkmark, closeButton, message, title; the root is cast to
     * ConstraintLayout only after all four are found.
     */
    public static DialogPaContactedBinding bind(View view) {
        // i tracks the ID being searched so the exception names the first child that was absent.
        int i = R.id.checkmark;
        ImageView checkmark = (ImageView) view.findViewById(R.id.checkmark);
        if (checkmark != null) {
            i = com.galvedex.android.streeteasy.R.id.closeButton;
            ImageView closeButton = (ImageView) view.findViewById(com.galvedex.android.streeteasy.R.id.closeButton);
            if (closeButton != null) {
                i = com.galvedex.android.streeteasy.R.id.message;
                TextView message = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.message);
                if (message != null) {
                    i = com.galvedex.android.streeteasy.R.id.title;
                    TextView title = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.title);
                    if (title != null) {
                        return new DialogPaContactedBinding((ConstraintLayout) view, checkmark, closeButton, message, title);
                    }
                }
            }
        }
        // For example, if message is missing, the checkmark and closeButton lookups succeed and
        // the message ends in id/message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogPaContactedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true, the root is added to viewGroup after inflation, so viewGroup must be
     * non-null; otherwise, viewGroup only supplies layout parameters.
     */
    public static DialogPaContactedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(com.galvedex.android.streeteasy.R.layout.dialog_pa_contacted, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
