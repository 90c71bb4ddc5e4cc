/*
 * Binds one menu_item entry: a FrameLayout root with a title TextView and a right divider. inflate
 * builds the entry and passes its root to bind. bind finds the divider and then the title by ID,
 * and throws at the first missing one with its resource name.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup places no requirement on the divider's subtype.
   */
  @NonNull
  public final View menuRightDivider;

  @NonNull
  public final TextView menuTitle;

  private MenuItemBinding(@NonNull FrameLayout rootView, @NonNull View menuRightDivider,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuRightDivider = menuRightDivider;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the entry root. Any requested attachment happens
    // afterwards, through addView.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View view) {
    int id;
    // The divider is looked up first. If both views are missing, the message names
    // menu_right_divider, because id still holds that ID when the break runs.
    missingId: {
      id = R.id.menu_right_divider;
      View menuRightDivider = view.findViewById(id);
      if (menuRightDivider == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = view.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new MenuItemBinding((FrameLayout) view, menuRightDivider, menuTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
