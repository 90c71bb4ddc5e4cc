/*
 * Binds a LinearLayout row holding an ImageView, buildingsExpand, and a TextView, title, both
 * required. inflate routes through bind, which checks them in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of building_show_more_item.xml.
 */
public final class BuildingShowMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be an ImageView or a subclass. Any other class fails with
   * ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final ImageView buildingsExpand;

  @NonNull
  public final TextView title;

  private BuildingShowMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView buildingsExpand, @NonNull TextView title) {
    this.rootView = rootView;
    this.buildingsExpand = buildingsExpand;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.building_show_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingShowMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buildingsExpand;
      ImageView buildingsExpand = ViewBindings.findChildViewById(rootView, id);
      if (buildingsExpand == null) {
        break missingId;
      }

      // title is checked second, so a layout missing both views reports buildingsExpand.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; the constructor stores it unchanged for
      // getRoot.
      return new BuildingShowMoreItemBinding((LinearLayout) rootView, buildingsExpand, title);
    }
    // getResourceName converts the numeric id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
