/*
 * Binds the contact_box_footer_item layout, a LinearLayout root holding a DesignSystemButton and a
 * TextView, to public final fields. Both inflate overloads inflate with attachment off, optionally
 * add the root to the parent, then call bind. bind finds the two children by ID and throws naming
 * the first one missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactBoxFooterItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DesignSystemButton action;

  public final TextView footer;

  /**
   * With a null parent the inflated root gets no layout params from a parent.
   */
  public static ContactBoxFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBoxFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_box_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ContactBoxFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull DesignSystemButton action, @NonNull TextView footer) {
    this.rootView = rootView;
    this.action = action;
    this.footer = footer;
  }

  @NonNull
  public static ContactBoxFooterItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      DesignSystemButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        // If action is absent, footer is never looked up and the message names action.
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type fails only after both children were found.
      return new ContactBoxFooterItemBinding((LinearLayout) rootView, action, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
