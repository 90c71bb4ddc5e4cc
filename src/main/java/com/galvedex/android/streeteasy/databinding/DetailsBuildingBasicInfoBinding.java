/*
 * Holds the address, landmark name and units-stories-year text views of the
 * details_building_basic_info layout, under its ConstraintLayout root. Both inflate overloads end
 * in bind, which can also be called on a view inflated elsewhere. bind resolves the three ids in
 * order and either builds the holder or throws naming the first id not found.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class DetailsBuildingBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView landmarkName;

  @NonNull
  public final TextView unitsStoriesYear;

  private DetailsBuildingBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView landmarkName,
      @NonNull TextView unitsStoriesYear) {
    this.rootView = rootView;
    this.address = address;
    this.landmarkName = landmarkName;
    this.unitsStoriesYear = unitsStoriesYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBuildingBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root get no LayoutParams, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBuildingBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view, and attaching it by hand
    // afterwards keeps it that way while parent still supplies LayoutParams. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.details_building_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBuildingBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Example: if the address view exists but landmark_name does not, id is left at
      // R.id.landmark_name and units_stories_year is never searched.
      id = R.id.landmark_name;
      TextView landmarkName = ViewBindings.findChildViewById(rootView, id);
      if (landmarkName == null) {
        break missingId;
      }

      id = R.id.units_stories_year;
      TextView unitsStoriesYear = ViewBindings.findChildViewById(rootView, id);
      if (unitsStoriesYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new DetailsBuildingBasicInfoBinding((ConstraintLayout) rootView, address,
          landmarkName, unitsStoriesYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
