/*
 * Wraps a filter toolbar: a RelativeLayout root with a button label, a FrameLayout save container
 * and a filter description text. Callers inflate it either detached or attached to a parent. bind
 * then resolves the three children in a fixed order, stops at the first one that is absent and
 * throws with its resource name.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FilterToolbarBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView filterButtonText;
    public final FrameLayout filterSaveButton;
    public final TextView filterText;

    private FilterToolbarBinding(RelativeLayout relativeLayout, TextView textView, FrameLayout frameLayout, TextView textView2) {
        this.rootView = relativeLayout;
        this.filterButtonText = textView;
        this.filterSaveButton = frameLayout;
        this.filterText = textView2;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the order is button text, save
     * container, filter text. For example, if the save container and the filter text are both
     * missing, i2 becomes filter_save_button and only that name is reported.
     */
    public static FilterToolbarBinding bind(View view) {
        int i2;
        TextView textView = (TextView) view.findViewById(R.id.filter_button_text);
        if (textView != null) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.filter_save_button);
            if (frameLayout != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.filter_text);
                if (textView2 != null) {
                    // The root cast comes last, so a wrong root type shows up as
                    // ClassCastException only when all three children exist.
                    return new FilterToolbarBinding((RelativeLayout) view, textView, frameLayout, textView2);
                }
                i2 = R.id.filter_text;
            } else {
                i2 = R.id.filter_save_button;
            }
        } else {
            i2 = R.id.filter_button_text;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FilterToolbarBinding inflate(LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FilterToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, if any, only shapes the layout params here; addView does the attaching when
        // z is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.filter_toolbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
