/*
 * Holds typed references to the inventory section's views: a ConstraintLayout root with rent and
 * sale lists, each inside a horizontal scroller, plus a row of toggle buttons, a barrier and a
 * last-updated label. Callers either inflate the layout resource through one of the inflate
 * overloads, which end in bind, or pass an already inflated view to bind directly. bind resolves
 * every child by id once, and the instance keeps those references, so callers reach views through
 * fields instead of repeated lookups.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, and bind builds one only after
 * every lookup succeeded, so no public field is null.
 */
public final class BuildingPremiumPageInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inventoryRentContainer;

  @NonNull
  public final HorizontalScrollView inventoryRentScroll;

  @NonNull
  public final LinearLayout inventorySaleContainer;

  @NonNull
  public final HorizontalScrollView inventorySaleScroll;

  @NonNull
  public final LinearLayout inventoryTypeToggles;

  /**
   * A ConstraintLayout helper that other views can be constrained against; it positions itself on
   * the edges of the views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier lastUpdateBarrier;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final DesignSystemButton rentInventoryToggle;

  @NonNull
  public final DesignSystemButton saleInventoryToggle;

  /**
   * Called only from bind with the results of successful lookups.
   */
  private BuildingPremiumPageInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inventoryRentContainer, @NonNull HorizontalScrollView inventoryRentScroll,
      @NonNull LinearLayout inventorySaleContainer, @NonNull HorizontalScrollView inventorySaleScroll,
      @NonNull LinearLayout inventoryTypeToggles, @NonNull Barrier lastUpdateBarrier,
      @NonNull TextView lastUpdated, @NonNull DesignSystemButton rentInventoryToggle,
      @NonNull DesignSystemButton saleInventoryToggle) {
    this.rootView = rootView;
    this.inventoryRentContainer = inventoryRentContainer;
    this.inventoryRentScroll = inventoryRentScroll;
    this.inventorySaleContainer = inventorySaleContainer;
    this.inventorySaleScroll = inventorySaleScroll;
    this.inventoryTypeToggles = inventoryTypeToggles;
    this.lastUpdateBarrier = lastUpdateBarrier;
    this.lastUpdated = lastUpdated;
    this.rentInventoryToggle = rentInventoryToggle;
    this.saleInventoryToggle = saleInventoryToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until a caller adds it
   * somewhere.
   */
  @NonNull
  public static BuildingPremiumPageInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets LayoutInflater build layout params
    // from the parent's type without adding the view. Adding happens on the next line only when
    // asked, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.building_premium_page_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing an expected id fails here just as
    // a direct bind call does.
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageInventoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if lastUpdated and
    // saleInventoryToggle were both absent, id still holds R.id.lastUpdated when the block is
    // left, so only that name is reported.
    missingId: {
      id = R.id.inventoryRentContainer;
      LinearLayout inventoryRentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inventoryRentContainer == null) {
        break missingId;
      }

      id = R.id.inventoryRentScroll;
      HorizontalScrollView inventoryRentScroll = ViewBindings.findChildViewById(rootView, id);
      if (inventoryRentScroll == null) {
        break missingId;
      }

      id = R.id.inventorySaleContainer;
      LinearLayout inventorySaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (inventorySaleContainer == null) {
        break missingId;
      }

      id = R.id.inventorySaleScroll;
      HorizontalScrollView inventorySaleScroll = ViewBindings.findChildViewById(rootView, id);
      if (inventorySaleScroll == null) {
        break missingId;
      }

      id = R.id.inventoryTypeToggles;
      LinearLayout inventoryTypeToggles = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTypeToggles == null) {
        break missingId;
      }

      id = R.id.lastUpdateBarrier;
      Barrier lastUpdateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateBarrier == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new BuildingPremiumPageInventoryBinding((ConstraintLayout) rootView,
          inventoryRentContainer, inventoryRentScroll, inventorySaleContainer, inventorySaleScroll,
          inventoryTypeToggles, lastUpdateBarrier, lastUpdated, rentInventoryToggle,
          saleInventoryToggle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/lastUpdated rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
