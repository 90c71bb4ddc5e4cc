/*
 * Binds the two text views of a label-and-value layout: the inflate overloads create the tree, and
 * bind looks up label and text_value beneath the RelativeLayout root, throwing with the missing
 * view's resource name if either is absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class GuideDataTextLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView label;

    public final TextView textValue;

    private GuideDataTextLayoutBinding(RelativeLayout rootView, TextView label, TextView textValue) {
        this.rootView = rootView;
        this.label = label;
        this.textValue = textValue;
    }

    
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static GuideDataTextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static GuideDataTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the view is added below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.guide_data_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static GuideDataTextLayoutBinding bind(View rootView) {
        // Any missing view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.label;
            // label is searched first, so if both views are missing the error names label.
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.text_value;
            TextView textValue = rootView.findViewById(id);
            if (textValue == null) {
                break missingId;
            }
            // The root cast throws ClassCastException when the layout's top view is not a
            // RelativeLayout.
            return new GuideDataTextLayoutBinding((RelativeLayout) rootView, label, textValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
