/*
 * Wraps one inflated view tree in an object whose public final fields point at 27 named child
 * views, so callers read them directly instead of searching by ID. Both inflate overloads build
 * the tree from one fixed layout resource and hand the root to bind. bind is the only caller of
 * the private constructor. It resolves the children in a fixed order and throws on the first one
 * it cannot find, so any instance that exists has every field set. The class holds no state beyond
 * these references.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code written against that interface can reach the tree through
 * getRoot alone.
 */
public final class BuildingPremiumPageAvailableUnitItemBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, exposed only through getRoot. getRoot's return type
   * narrows the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Barrier and two Flow fields are ConstraintLayout helper objects rather than drawn
   * content, yet bind requires them exactly like the visible children.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final TextView baths;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and no type mismatch can
   * fail there; the same holds for bedsDivider, furnishedDivider and vDot.
   */
  @NonNull
  public final View bathsDivider;

  @NonNull
  public final TextView beds;

  @NonNull
  public final View bedsDivider;

  @NonNull
  public final TextView chipDateAvailable;

  @NonNull
  public final TextView chipOpenHouse;

  @NonNull
  public final TextView concessionLeaseTerm;

  @NonNull
  public final TextView concessionMonthsFree;

  @NonNull
  public final Flow flowGeneralAttributes;

  @NonNull
  public final Flow flowPriceAttributes;

  @NonNull
  public final TextView furnished;

  @NonNull
  public final View furnishedDivider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final TextView label3DTour;

  @NonNull
  public final TextView listingStatus;

  @NonNull
  public final TextView noFee;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChange;

  @NonNull
  public final TextView saleType;

  @NonNull
  public final TextView sourceGroup;

  @NonNull
  public final TextView sqft;

  @NonNull
  public final TextView unitNumberLink;

  @NonNull
  public final View vDot;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked every argument against null.
   */
  private BuildingPremiumPageAvailableUnitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierEnd, @NonNull TextView baths,
      @NonNull View bathsDivider, @NonNull TextView beds, @NonNull View bedsDivider,
      @NonNull TextView chipDateAvailable, @NonNull TextView chipOpenHouse,
      @NonNull TextView concessionLeaseTerm, @NonNull TextView concessionMonthsFree,
      @NonNull Flow flowGeneralAttributes, @NonNull Flow flowPriceAttributes,
      @NonNull TextView furnished, @NonNull View furnishedDivider, @NonNull ImageView image,
      @NonNull TextView imageCount, @NonNull TextView label3DTour, @NonNull TextView listingStatus,
      @NonNull TextView noFee, @NonNull ImageView play, @NonNull TextView price,
      @NonNull TextView priceChange, @NonNull TextView saleType, @NonNull TextView sourceGroup,
      @NonNull TextView sqft, @NonNull TextView unitNumberLink, @NonNull View vDot) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierEnd = barrierEnd;
    this.baths = baths;
    this.bathsDivider = bathsDivider;
    this.beds = beds;
    this.bedsDivider = bedsDivider;
    this.chipDateAvailable = chipDateAvailable;
    this.chipOpenHouse = chipOpenHouse;
    this.concessionLeaseTerm = concessionLeaseTerm;
    this.concessionMonthsFree = concessionMonthsFree;
    this.flowGeneralAttributes = flowGeneralAttributes;
    this.flowPriceAttributes = flowPriceAttributes;
    this.furnished = furnished;
    this.furnishedDivider = furnishedDivider;
    this.image = image;
    this.imageCount = imageCount;
    this.label3DTour = label3DTour;
    this.listingStatus = listingStatus;
    this.noFee = noFee;
    this.play = play;
    this.price = price;
    this.priceChange = priceChange;
    this.saleType = saleType;
    this.sourceGroup = sourceGroup;
    this.sqft = sqft;
    this.unitNumberLink = unitNumberLink;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned tree is detached and its root gets no layout
   * parameters from a parent; the caller must add it to a hierarchy before it can show.
   */
  @NonNull
  public static BuildingPremiumPageAvailableUnitItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it directly and throws NullPointerException on null.
   */
  @NonNull
  public static BuildingPremiumPageAvailableUnitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the layout's own root rather than the
    // parent, while still using a non-null parent to build that root's layout parameters;
    // attaching happens separately below.
    View root = inflater.inflate(2131558532, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere. The root must be a ConstraintLayout and must contain every
   * ID below, otherwise this throws instead of returning an instance with a missing field.
   */
  @NonNull
  public static BuildingPremiumPageAvailableUnitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    // Leaving this labeled block skips the return and reaches the error code with id still set to
    // the lookup that failed; only a full set of successful lookups reaches the constructor.
    missingId: {
      id = R.id.barrier_bottom;
      // The cast assumes the view under this ID has the declared type; a view of another type with
      // the same ID throws ClassCastException here instead of being reported as missing.
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_end;
      Barrier barrierEnd = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      // Example: if barrier_bottom and barrier_end are found but baths is not, the break happens
      // here with id equal to R.id.baths, the message names baths, and none of the later lookups
      // runs.
      id = R.id.baths;
      TextView baths = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baths == null) {
        break missingId;
      }

      id = R.id.baths_divider;
      View bathsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bathsDivider == null) {
        break missingId;
      }

      id = R.id.beds;
      TextView beds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beds == null) {
        break missingId;
      }

      id = R.id.beds_divider;
      View bedsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bedsDivider == null) {
        break missingId;
      }

      id = R.id.chip_date_available;
      TextView chipDateAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipDateAvailable == null) {
        break missingId;
      }

      id = R.id.chip_open_house;
      TextView chipOpenHouse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipOpenHouse == null) {
        break missingId;
      }

      id = R.id.concession_lease_term;
      TextView concessionLeaseTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (concessionLeaseTerm == null) {
        break missingId;
      }

      id = R.id.concession_months_free;
      TextView concessionMonthsFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (concessionMonthsFree == null) {
        break missingId;
      }

      id = R.id.flowGeneralAttributes;
      Flow flowGeneralAttributes = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowGeneralAttributes == null) {
        break missingId;
      }

      id = R.id.flowPriceAttributes;
      Flow flowPriceAttributes = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowPriceAttributes == null) {
        break missingId;
      }

      id = R.id.furnished;
      TextView furnished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (furnished == null) {
        break missingId;
      }

      id = R.id.furnished_divider;
      View furnishedDivider = ViewBindings.findChildViewById(rootView, id);
      if (furnishedDivider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.label_3d_tour;
      TextView label3DTour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3DTour == null) {
        break missingId;
      }

      id = R.id.listing_status;
      TextView listingStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listingStatus == null) {
        break missingId;
      }

      id = R.id.no_fee;
      TextView noFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noFee == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_change;
      TextView priceChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceChange == null) {
        break missingId;
      }

      id = R.id.saleType;
      TextView saleType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleType == null) {
        break missingId;
      }

      id = R.id.source_group;
      TextView sourceGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceGroup == null) {
        break missingId;
      }

      id = R.id.sqft;
      TextView sqft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sqft == null) {
        break missingId;
      }

      id = R.id.unit_number_link;
      TextView unitNumberLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitNumberLink == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all 27 children are present.
      return new BuildingPremiumPageAvailableUnitItemBinding((ConstraintLayout) rootView,
          barrierBottom, barrierEnd, baths, bathsDivider, beds, bedsDivider, chipDateAvailable,
          chipOpenHouse, concessionLeaseTerm, concessionMonthsFree, flowGeneralAttributes,
          flowPriceAttributes, furnished, furnishedDivider, image, imageCount, label3DTour,
          listingStatus, noFee, play, price, priceChange, saleType, sourceGroup, sqft,
          unitNumberLink, vDot);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, ending for
    // example in id/baths, which is easier to trace in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
