/*
 * Wraps a layout holding an error label and an auto-complete text field, both added straight into
 * a caller-supplied parent, and keeps typed references to them. inflate puts the layout into the
 * parent and then calls bind on that same parent, so the parent becomes the root that getRoot
 * returns.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

import java.util.Objects;

public final class ErrorEditTextLayoutBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; when the binding comes from inflate, that is the caller's
     * parent.
     */
    private final View rootView;
    public final TextView errorText;
    public final AutoCompleteTextView textField;

    private ErrorEditTextLayoutBinding(View view, TextView textView, AutoCompleteTextView autoCompleteTextView) {
        this.rootView = view;
        this.errorText = textView;
        this.textField = autoCompleteTextView;
    }

    /**
     * Looks up the label first and then the field, searching the given view and its descendants; a
     * view that has the ID but the wrong type fails the cast with ClassCastException.
     */
    public static ErrorEditTextLayoutBinding bind(View view) {
        int i2;
        TextView textView = (TextView) view.findViewById(2131362318);
        if (textView != null) {
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view.findViewById(2131363300);
            if (autoCompleteTextView != null) {
                return new ErrorEditTextLayoutBinding(view, textView, autoCompleteTextView);
            }
            i2 = 2131363300;
        } else {
            i2 = 2131362318;
        }
        // i2 holds the numeric ID of the first view not found, so the message names only that one
        // even if both are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ErrorEditTextLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is required because the layout's views are attached to it and it is then bound
        // as the root; null throws NullPointerException with message "parent".
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.error_edit_text_layout, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
