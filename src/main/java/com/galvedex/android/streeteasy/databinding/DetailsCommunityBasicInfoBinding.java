/*
 * Binds a community header layout holding a name, a neighborhood and a units/buildings/year text,
 * each as a final TextView field. Both inflate overloads end in bind, which looks up the three
 * children in order and builds the binding only when all exist. Otherwise it throws an exception
 * naming the first missing ID, and a root that is not a ConstraintLayout fails at the cast.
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

public final class DetailsCommunityBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView neighborhood;

  /**
   * unitsBuildingsYear is one TextView, so whatever fills it supplies a single combined string
   * rather than three separate values.
   */
  @NonNull
  public final TextView unitsBuildingsYear;

  private DetailsCommunityBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityName, @NonNull TextView neighborhood,
      @NonNull TextView unitsBuildingsYear) {
    this.rootView = rootView;
    this.communityName = communityName;
    this.neighborhood = neighborhood;
    this.unitsBuildingsYear = unitsBuildingsYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsCommunityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCommunityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional parent serves only to resolve the root's
    // layout params.
    View root = inflater.inflate(R.layout.details_community_basic_info, parent, false);
    // A parent must be given whenever this is true, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsCommunityBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so at any break id names exactly the view
      // that was not found.
      id = R.id.communityName;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      TextView neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.unitsBuildingsYear;
      TextView unitsBuildingsYear = ViewBindings.findChildViewById(rootView, id);
      if (unitsBuildingsYear == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the child checks, so a wrong root type shows up
      // as a ClassCastException here.
      return new DetailsCommunityBasicInfoBinding((ConstraintLayout) rootView, communityName,
          neighborhood, unitsBuildingsYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, for example one ending in id/neighborhood
    // when that view is absent, so the failure can be traced to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
