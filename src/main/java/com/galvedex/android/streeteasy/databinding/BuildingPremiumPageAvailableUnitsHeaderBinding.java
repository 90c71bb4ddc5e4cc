/*
 * Binds a LinearLayout root holding a title, a subtitle, two DesignSystemButton toggles and a
 * LinearLayout of toggles to public fields. Both inflate overloads build the tree from one fixed
 * layout resource and forward its root to bind. bind is the only route to the private constructor
 * and throws an exception naming the first ID it cannot find, so no instance has a null field.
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

public final class BuildingPremiumPageAvailableUnitsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both toggles use the app's own DesignSystemButton type, so bind casts to that class; a view of
   * another type under the same ID fails the cast rather than being reported as missing.
   */
  @NonNull
  public final DesignSystemButton rentalUnitsToggle;

  @NonNull
  public final DesignSystemButton saleUnitsToggle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Bound on its own, independent of the two toggle buttons; bind does not check whether those
   * buttons sit inside it.
   */
  @NonNull
  public final LinearLayout unitTypeToggles;

  private BuildingPremiumPageAvailableUnitsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DesignSystemButton rentalUnitsToggle,
      @NonNull DesignSystemButton saleUnitsToggle, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull LinearLayout unitTypeToggles) {
    this.rootView = rootView;
    this.rentalUnitsToggle = rentalUnitsToggle;
    this.saleUnitsToggle = saleUnitsToggle;
    this.subtitle = subtitle;
    this.title = title;
    this.unitTypeToggles = unitTypeToggles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root rather than the parent; attaching,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(2131558534, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    // Lookup order is rental_units_toggle, sale_units_toggle, subtitle, title, unit_type_toggles.
    // The first null stops the search, so if subtitle and title were both missing, only subtitle
    // would be named.
    missingId: {
      id = R.id.rental_units_toggle;
      DesignSystemButton rentalUnitsToggle =
          (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (rentalUnitsToggle == null) {
        break missingId;
      }

      id = R.id.sale_units_toggle;
      DesignSystemButton saleUnitsToggle =
          (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (saleUnitsToggle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit_type_toggles;
      LinearLayout unitTypeToggles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unitTypeToggles == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException after
      // all five lookups succeed.
      return new BuildingPremiumPageAvailableUnitsHeaderBinding((LinearLayout) rootView,
          rentalUnitsToggle, saleUnitsToggle, subtitle, title, unitTypeToggles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
