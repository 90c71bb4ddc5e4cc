/*
 * Binds a layout whose root is itself the header TextView, so no child lookup is needed and
 * getRoot and headerText return the same object.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class HeaderTextViewBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView headerText;

    private HeaderTextViewBinding(TextView rootView, TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    
    public TextView getRoot() {
        return this.rootView;
    }

    public static HeaderTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static HeaderTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static HeaderTextViewBinding bind(View rootView) {
        // With no child lookups there is no missing-id path, so a null root is rejected here
        // explicitly, with the parameter's name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        // The same view is passed as both root and headerText.
        return new HeaderTextViewBinding((TextView) rootView, textView);
    }
}
