/*
 * Binds a ConstraintLayout section holding a body TextView, a DesignSystemButton named cta and an
 * ImageView named icon. bind resolves body, cta and icon in that order and throws on the first one
 * missing, so a returned binding has all three.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageLandLeaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final DesignSystemButton cta;

  @NonNull
  public final ImageView icon;

  private BuildingPremiumPageLandLeaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull DesignSystemButton cta, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageLandLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageLandLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the root is added to it below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.building_premium_page_land_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageLandLeaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With body present but cta absent, id is R.id.cta at the break, so the message names cta and
    // icon is never looked up.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      // findChildViewById has a generic return type, so the type check happens at this assignment:
      // a view under this id that is not a DesignSystemButton throws ClassCastException rather
      // than taking the missing-id path.
      DesignSystemButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new BuildingPremiumPageLandLeaseBinding((ConstraintLayout) rootView, body, cta, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
