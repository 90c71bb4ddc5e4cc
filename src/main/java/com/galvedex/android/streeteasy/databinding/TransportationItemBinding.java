/*
 * Binds a transportation row layout: a ConstraintLayout root with a station name, a distance text
 * and a FlowLayout of icons. bind looks up the three children in a fixed order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * id it could not find. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.internal.FlowLayout;
import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransportationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stationDistance;

  @NonNull
  public final FlowLayout stationIcons;

  @NonNull
  public final TextView stationName;

  /**
   * Called only from bind, after every child lookup has succeeded.
   */
  private TransportationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stationDistance, @NonNull FlowLayout stationIcons,
      @NonNull TextView stationName) {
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
  public static TransportationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this row's root, not the parent, as
    // bind requires.
    View root = inflater.inflate(R.layout.transportation_item, parent, false);
    // attachToParent must be false when parent is null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one has its id name reported.
    int id;
    // The label lets any failed lookup skip straight to the error code, with id still set to the
    // view that failed.
    missingId: {
      id = R.id.stationDistance;
      TextView stationDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stationDistance == null) {
        break missingId;
      }

      // id is overwritten before each lookup, which is what makes the error name the right view.
      id = R.id.stationIcons;
      FlowLayout stationIcons = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (stationIcons == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      return new TransportationItemBinding((ConstraintLayout) rootView, stationDistance,
          stationIcons, stationName);
    }
    // For example, if stationDistance is found but stationIcons is not, id is R.id.stationIcons
    // here and the message ends with its full name in package:id/stationIcons form, even if
    // stationName is missing too, since that lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
