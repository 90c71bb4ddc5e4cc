/*
 * Keeps typed references to a title text and an empty-message text, built through the same
 * inflate-then-bind path: inflate creates the tree, and bind looks up each id and throws with the
 * resource name of the first one that is missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageAmenityGroupTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView amenityTitle;

  public final TextView emptyMessage;

  private BuildingPremiumPageAmenityGroupTitleBinding(LinearLayout rootView, TextView amenityTitle,
      TextView emptyMessage) {
    this.rootView = rootView;
    this.amenityTitle = amenityTitle;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageAmenityGroupTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageAmenityGroupTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the inflated LinearLayout; attachToParent then adds it
    // to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.building_premium_page_amenity_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageAmenityGroupTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // amenity_title is checked first, so when both views are absent the message names it.
      id = R.id.amenity_title;
      TextView amenityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amenityTitle == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new BuildingPremiumPageAmenityGroupTitleBinding((LinearLayout) rootView, amenityTitle,
          emptyMessage);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
