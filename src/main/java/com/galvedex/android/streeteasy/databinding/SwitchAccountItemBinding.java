/*
 * Wraps the views of the switch_account_item layout so callers reach the email text, icon, pro
 * image and action text through final fields instead of repeated ID lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the four children by ID and
 * either builds the binding or throws.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchAccountItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView accountEmail;

    public final ImageView accountIcon;

    public final ImageView accountPro;

    public final TextView itemAction;

    /**
     * Private, so bind is the only way to get an instance, and it has already checked that every
     * argument is non-null.
     */
    private SwitchAccountItemBinding(ConstraintLayout rootView, TextView accountEmail, ImageView accountIcon, ImageView accountPro, TextView itemAction) {
        this.rootView = rootView;
        this.accountEmail = accountEmail;
        this.accountIcon = accountIcon;
        this.accountPro = accountPro;
        this.itemAction = itemAction;
    }

    public static SwitchAccountItemBinding bind(View view) {
        // id always holds the last ID tried, so a failed lookup is reported by name below; e.g. if
        // account_icon is absent, the loop stops with id set to R.id.account_icon.
        int id = R.id.account_email;
        TextView accountEmail = (TextView) ViewBindings.findChildViewById(view, id);
        if (accountEmail != null) {
            id = R.id.account_icon;
            ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (accountIcon != null) {
                id = R.id.account_pro;
                ImageView accountPro = (ImageView) ViewBindings.findChildViewById(view, id);
                if (accountPro != null) {
                    id = R.id.item_action;
                    TextView itemAction = (TextView) ViewBindings.findChildViewById(view, id);
                    if (itemAction != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new SwitchAccountItemBinding((ConstraintLayout) view, accountEmail, accountIcon, accountPro, itemAction);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SwitchAccountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SwitchAccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call: parent only supplies layout params, and the view is
        // added by hand afterwards.
        View root = inflater.inflate(R.layout.switch_account_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
