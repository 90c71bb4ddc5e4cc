/*
 * Binds the building_page_inventory tree, rooted at a ConstraintLayout, to seven required
 * children. These are two TextViews, baseRentDisclaimer and lastUpdated, two LinearLayouts,
 * inventoryContainer and inventoryTypeToggles, a HorizontalScrollView named inventoryScroll, and
 * two DesignSystemButton toggles for rent and sale. inflate builds the tree and calls bind, which
 * looks the children up in a fixed order and fills every final field or throws. Callers then work
 * only with the held references; the binding itself keeps no other state.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseRentDisclaimer;

  /**
   * A LinearLayout, so children can be added to it at runtime. A HorizontalScrollView allows only
   * one direct child, so if this container sits inside inventoryScroll, new views belong here
   * rather than in the scroll view.
   */
  @NonNull
  public final LinearLayout inventoryContainer;

  /**
   * Required like the other fields even if the caller never scrolls it; without it, bind throws.
   */
  @NonNull
  public final HorizontalScrollView inventoryScroll;

  @NonNull
  public final LinearLayout inventoryTypeToggles;

  @NonNull
  public final TextView lastUpdated;

  /**
   * rentInventoryToggle and saleInventoryToggle are independent references; nothing in this class
   * keeps their states in step.
   */
  @NonNull
  public final DesignSystemButton rentInventoryToggle;

  @NonNull
  public final DesignSystemButton saleInventoryToggle;

  /**
   * Private, so every instance comes from bind with all seven lookups checked; the arguments are
   * stored unchanged.
   */
  private BuildingPageInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseRentDisclaimer, @NonNull LinearLayout inventoryContainer,
      @NonNull HorizontalScrollView inventoryScroll, @NonNull LinearLayout inventoryTypeToggles,
      @NonNull TextView lastUpdated, @NonNull DesignSystemButton rentInventoryToggle,
      @NonNull DesignSystemButton saleInventoryToggle) {
    this.rootView = rootView;
    this.baseRentDisclaimer = baseRentDisclaimer;
    this.inventoryContainer = inventoryContainer;
    this.inventoryScroll = inventoryScroll;
    this.inventoryTypeToggles = inventoryTypeToggles;
    this.lastUpdated = lastUpdated;
    this.rentInventoryToggle = rentInventoryToggle;
    this.saleInventoryToggle = saleInventoryToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPageInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the layout's own root, which bind must be able to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.building_page_inventory, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after any attachment, so a failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BuildingPageInventoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run from baseRentDisclaimer to saleInventoryToggle. If inventoryScroll is absent, id
    // is R.id.inventoryScroll and the last four lookups are skipped.
    missingId: {
      id = R.id.baseRentDisclaimer;
      // Searches rootView's descendants only; rootView's own ID is not matched.
      TextView baseRentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (baseRentDisclaimer == null) {
        break missingId;
      }

      id = R.id.inventoryContainer;
      LinearLayout inventoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (inventoryContainer == null) {
        break missingId;
      }

      id = R.id.inventoryScroll;
      HorizontalScrollView inventoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (inventoryScroll == null) {
        break missingId;
      }

      id = R.id.inventoryTypeToggles;
      LinearLayout inventoryTypeToggles = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTypeToggles == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.rentInventoryToggle;
      DesignSystemButton rentInventoryToggle = ViewBindings.findChildViewById(rootView, id);
      if (rentInventoryToggle == null) {
        break missingId;
      }

      id = R.id.saleInventoryToggle;
      DesignSystemButton saleInventoryToggle = ViewBindings.findChildViewById(rootView, id);
      if (saleInventoryToggle == null) {
        break missingId;
      }

      // Only reached when all seven children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new BuildingPageInventoryBinding((ConstraintLayout) rootView, baseRentDisclaimer,
          inventoryContainer, inventoryScroll, inventoryTypeToggles, lastUpdated,
          rentInventoryToggle, saleInventoryToggle);
    }
    // getResourceName yields the package:type/entry form, so the message ends in, for example,
    // id/lastUpdated.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the @NonNull return type is never broken by a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
