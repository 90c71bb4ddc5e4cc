/*
 * Binds an amenities section layout made of a group title and two amenity text views named for the
 * left and right sides. inflate hands the new root to bind, which checks the three children in
 * order and throws naming the first one missing. The root has to be a ConstraintLayout, or the
 * final cast fails.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsAmenitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amenityGroupTitle;

  /**
   * The left and right amenity texts are separate views, so whatever code fills them decides how
   * items are split between the two.
   */
  @NonNull
  public final TextView leftSideAmenities;

  @NonNull
  public final TextView rightSideAmenities;

  private DetailsAmenitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amenityGroupTitle, @NonNull TextView leftSideAmenities,
      @NonNull TextView rightSideAmenities) {
    this.rootView = rootView;
    this.amenityGroupTitle = amenityGroupTitle;
    this.leftSideAmenities = leftSideAmenities;
    this.rightSideAmenities = rightSideAmenities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // afterwards.
    View root = inflater.inflate(R.layout.details_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsAmenitiesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The lookups run top to bottom, so if both the title and a side view are absent, the error
      // names the title.
      id = R.id.amenityGroupTitle;
      TextView amenityGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (amenityGroupTitle == null) {
        break missingId;
      }

      id = R.id.leftSideAmenities;
      TextView leftSideAmenities = ViewBindings.findChildViewById(rootView, id);
      if (leftSideAmenities == null) {
        break missingId;
      }

      id = R.id.rightSideAmenities;
      TextView rightSideAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rightSideAmenities == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null, which meets the constructor's
      // non-null parameters.
      return new DetailsAmenitiesBinding((ConstraintLayout) rootView, amenityGroupTitle,
          leftSideAmenities, rightSideAmenities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:id/name string, so a missing right column reports
    // id/rightSideAmenities.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
