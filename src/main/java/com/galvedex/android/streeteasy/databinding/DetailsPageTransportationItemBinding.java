/*
 * Wraps an inflated transportation-item row so callers reach its distance text, station name text
 * and Flow of station icons through typed fields rather than repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by id once and passes them to the private
 * constructor. The binding keeps no other state and never changes after construction.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of details_page_transportation_item.xml.
 */
public final class DetailsPageTransportationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stationDistance;

  @NonNull
  public final Flow stationIcons;

  @NonNull
  public final TextView stationName;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found under the same root.
   */
  private DetailsPageTransportationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stationDistance, @NonNull Flow stationIcons, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.stationDistance = stationDistance;
    this.stationIcons = stationIcons;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageTransportationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageTransportationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attaching is
    // always done separately. When attachToParent is true, addView is called on parent, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.details_page_transportation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageTransportationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the id that was not found. Lookups run in field order and stop at the first missing view.
    // For example, if the distance and icons are found but the name is not, the message ends with
    // the resource name for id/stationName.
    missingId: {
      id = R.id.stationDistance;
      TextView stationDistance = ViewBindings.findChildViewById(rootView, id);
      if (stationDistance == null) {
        break missingId;
      }

      id = R.id.stationIcons;
      Flow stationIcons = ViewBindings.findChildViewById(rootView, id);
      if (stationIcons == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only the root of this layout.
      return new DetailsPageTransportationItemBinding((ConstraintLayout) rootView, stationDistance, stationIcons, stationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
