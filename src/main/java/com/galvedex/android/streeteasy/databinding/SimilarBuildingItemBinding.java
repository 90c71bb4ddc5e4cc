/*
 * Holds typed references to the sixteen child views of an inflated similar_building_item layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads, which pass the new root to bind, or call bind on a view they already have. bind looks
 * up every child by id in a fixed order and returns the binding only when all sixteen are present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * set once, so a binding always points at the views of one inflated item.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of similar_building_item.xml.
 */
public final class SimilarBuildingItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View activeListingsInfoDivider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * views it lists can be shown or hidden together.
   */
  @NonNull
  public final Group activeRentalsInfoGroup;

  /**
   * Works like activeRentalsInfoGroup, for the views this group references.
   */
  @NonNull
  public final Group activeSalesInfoGroup;

  @NonNull
  public final TextView buildIn;

  @NonNull
  public final ImageView buildingImage;

  @NonNull
  public final TextView buildingSubtitle;

  @NonNull
  public final TextView buildingTitle;

  @NonNull
  public final TextView buildingType;

  @NonNull
  public final TextView rentalsBeds;

  @NonNull
  public final TextView rentalsPriceRange;

  @NonNull
  public final TextView salesBeds;

  @NonNull
  public final TextView salesPriceRange;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final View vDot;

  @NonNull
  public final ImageView videosIndicator;

  @NonNull
  public final TextView viewUnits;

  private SimilarBuildingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View activeListingsInfoDivider, @NonNull Group activeRentalsInfoGroup, @NonNull Group activeSalesInfoGroup, @NonNull TextView buildIn, @NonNull ImageView buildingImage, @NonNull TextView buildingSubtitle, @NonNull TextView buildingTitle, @NonNull TextView buildingType, @NonNull TextView rentalsBeds, @NonNull TextView rentalsPriceRange, @NonNull TextView salesBeds, @NonNull TextView salesPriceRange, @NonNull ImageView saveIcon, @NonNull View vDot, @NonNull ImageView videosIndicator, @NonNull TextView viewUnits) {
    this.rootView = rootView;
    this.activeListingsInfoDivider = activeListingsInfoDivider;
    this.activeRentalsInfoGroup = activeRentalsInfoGroup;
    this.activeSalesInfoGroup = activeSalesInfoGroup;
    this.buildIn = buildIn;
    this.buildingImage = buildingImage;
    this.buildingSubtitle = buildingSubtitle;
    this.buildingTitle = buildingTitle;
    this.buildingType = buildingType;
    this.rentalsBeds = rentalsBeds;
    this.rentalsPriceRange = rentalsPriceRange;
    this.salesBeds = salesBeds;
    this.salesPriceRange = salesPriceRange;
    this.saveIcon = saveIcon;
    this.vDot = vDot;
    this.videosIndicator = videosIndicator;
    this.viewUnits = viewUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarBuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, so the
    // item gets default layout params when it is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: inflating with true would return the
    // parent instead of the item root. The view is therefore added by hand, and bind always
    // receives the item root.
    View root = inflater.inflate(R.layout.similar_building_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarBuildingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed;
    // with the first twelve found and saveIcon absent, the exception names saveIcon.
    missingId: {
      id = R.id.activeListingsInfoDivider;
      // findChildViewById is generic, so each result is cast to its declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out.
      View activeListingsInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (activeListingsInfoDivider == null) {
        break missingId;
      }

      id = R.id.activeRentalsInfoGroup;
      Group activeRentalsInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (activeRentalsInfoGroup == null) {
        break missingId;
      }

      id = R.id.activeSalesInfoGroup;
      Group activeSalesInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesInfoGroup == null) {
        break missingId;
      }

      id = R.id.buildIn;
      TextView buildIn = ViewBindings.findChildViewById(rootView, id);
      if (buildIn == null) {
        break missingId;
      }

      id = R.id.buildingImage;
      ImageView buildingImage = ViewBindings.findChildViewById(rootView, id);
      if (buildingImage == null) {
        break missingId;
      }

      id = R.id.buildingSubtitle;
      TextView buildingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingSubtitle == null) {
        break missingId;
      }

      id = R.id.buildingTitle;
      TextView buildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingTitle == null) {
        break missingId;
      }

      id = R.id.buildingType;
      TextView buildingType = ViewBindings.findChildViewById(rootView, id);
      if (buildingType == null) {
        break missingId;
      }

      id = R.id.rentalsBeds;
      TextView rentalsBeds = ViewBindings.findChildViewById(rootView, id);
      if (rentalsBeds == null) {
        break missingId;
      }

      id = R.id.rentalsPriceRange;
      TextView rentalsPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (rentalsPriceRange == null) {
        break missingId;
      }

      id = R.id.salesBeds;
      TextView salesBeds = ViewBindings.findChildViewById(rootView, id);
      if (salesBeds == null) {
        break missingId;
      }

      id = R.id.salesPriceRange;
      TextView salesPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (salesPriceRange == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.videosIndicator;
      ImageView videosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videosIndicator == null) {
        break missingId;
      }

      id = R.id.viewUnits;
      TextView viewUnits = ViewBindings.findChildViewById(rootView, id);
      if (viewUnits == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all sixteen lookups have succeeded.
      return new SimilarBuildingItemBinding((ConstraintLayout) rootView, activeListingsInfoDivider, activeRentalsInfoGroup, activeSalesInfoGroup, buildIn, buildingImage, buildingSubtitle, buildingTitle, buildingType, rentalsBeds, rentalsPriceRange, salesBeds, salesPriceRange, saveIcon, vDot, videosIndicator, viewUnits);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
