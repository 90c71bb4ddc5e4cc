/*
 * Binds the building_page_available_units_header tree, with a LinearLayout root, to six required
 * children: two TextViews, disclaimer and subtitle, plus title, two DesignSystemButton fields
 * named rentalUnitsToggle and saleUnitsToggle, and the LinearLayout unitTypeToggles. Callers use
 * inflate to build the tree, or bind on one they already have. Both paths end in the same ordered
 * lookup, which either fills every final field or throws naming the first missing ID.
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

public final class BuildingPageAvailableUnitsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimer;

  /**
   * rentalUnitsToggle and saleUnitsToggle are separate fields; nothing in this binding links their
   * states, so any coupling between them is left to the caller.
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
   * Held as a LinearLayout, so the element with this ID in the layout must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout unitTypeToggles;

  /**
   * Private, so construction always goes through bind's checks; the seven references are stored as
   * given.
   */
  private BuildingPageAvailableUnitsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimer, @NonNull DesignSystemButton rentalUnitsToggle,
      @NonNull DesignSystemButton saleUnitsToggle, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull LinearLayout unitTypeToggles) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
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
  public static BuildingPageAvailableUnitsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageAvailableUnitsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as the layout root, which bind needs to cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.building_page_available_units_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPageAvailableUnitsHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run disclaimer first and unitTypeToggles last. If, say, saleUnitsToggle is
    // absent, id is left as R.id.saleUnitsToggle and subtitle, title and unitTypeToggles are never
    // searched.
    missingId: {
      id = R.id.disclaimer;
      // Only rootView's descendants are searched, not rootView itself.
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.rentalUnitsToggle;
      DesignSystemButton rentalUnitsToggle = ViewBindings.findChildViewById(rootView, id);
      if (rentalUnitsToggle == null) {
        break missingId;
      }

      id = R.id.saleUnitsToggle;
      DesignSystemButton saleUnitsToggle = ViewBindings.findChildViewById(rootView, id);
      if (saleUnitsToggle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unitTypeToggles;
      LinearLayout unitTypeToggles = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeToggles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all six
      // children were found.
      return new BuildingPageAvailableUnitsHeaderBinding((LinearLayout) rootView, disclaimer,
          rentalUnitsToggle, saleUnitsToggle, subtitle, title, unitTypeToggles);
    }
    // The full resource name, ending in, for example, id/title, shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
