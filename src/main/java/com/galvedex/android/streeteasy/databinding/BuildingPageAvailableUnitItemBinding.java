/*
 * Wraps the view tree inflated from building_page_available_unit_item and holds direct references
 * to its 28 required child views, so callers reach them through fields instead of repeated
 * lookups. Either inflate overload builds the tree and hands its root to bind. bind looks up each
 * child by ID in a fixed order, casts the root to ConstraintLayout and passes everything to the
 * private constructor. Every reference is final and set once, so a binding belongs to the one tree
 * it was built from, and a new tree needs a new bind call. A missing child makes bind throw rather
 * than return a partial binding.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the same ConstraintLayout that bind
 * received.
 */
public final class BuildingPageAvailableUnitItemBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the inflated root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself against the views it references and
   * draws nothing. bind still requires it to be present, like any other field.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final TextView baseRent;

  @NonNull
  public final TextView baths;

  /**
   * Plain View, so any view class in the layout satisfies this lookup; the same holds for
   * bedsDivider, furnishedDivider and vDot.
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

  /**
   * Flow is a ConstraintLayout helper that arranges its referenced views. Its lookup fails the
   * same way as the others if the ID is absent.
   */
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

  /**
   * findChildViewById is generic, so the cast to DesignSystemButton happens where its result is
   * assigned in bind. If the layout element is not that class or a subclass, a ClassCastException
   * is thrown there, not a missing-view error.
   */
  @NonNull
  public final DesignSystemButton label3DTour;

  @NonNull
  public final TextView listingStatus;

  @NonNull
  public final TextView noFee;

  @NonNull
  public final ImageButton play;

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
   * Private, so only bind creates instances, and every binding has passed all 28 null checks. The
   * parameters are stored unchanged, in the same order as the fields.
   */
  private BuildingPageAvailableUnitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierEnd, @NonNull TextView baseRent,
      @NonNull TextView baths, @NonNull View bathsDivider, @NonNull TextView beds,
      @NonNull View bedsDivider, @NonNull TextView chipDateAvailable,
      @NonNull TextView chipOpenHouse, @NonNull TextView concessionLeaseTerm,
      @NonNull TextView concessionMonthsFree, @NonNull Flow flowGeneralAttributes,
      @NonNull Flow flowPriceAttributes, @NonNull TextView furnished, @NonNull View furnishedDivider,
      @NonNull ImageView image, @NonNull TextView imageCount,
      @NonNull DesignSystemButton label3DTour, @NonNull TextView listingStatus,
      @NonNull TextView noFee, @NonNull ImageButton play, @NonNull TextView price,
      @NonNull TextView priceChange, @NonNull TextView saleType, @NonNull TextView sourceGroup,
      @NonNull TextView sqft, @NonNull TextView unitNumberLink, @NonNull View vDot) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierEnd = barrierEnd;
    this.baseRent = baseRent;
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

  /**
   * Returns the same instance on every call; it is the top of the tree that all the public fields
   * live in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams, and the root
   * is left unattached for the caller to place.
   */
  @NonNull
  public static BuildingPageAvailableUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageAvailableUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams from the root's
    // layout attributes. inflate then still returns the layout's own root, not the parent, so bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.building_page_available_unit_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a view is missing the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a ConstraintLayout; otherwise the
   * cast before the constructor call throws ClassCastException, and only after every lookup has
   * succeeded.
   */
  @NonNull
  public static BuildingPageAvailableUnitItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the ID
    // that failed. For example, if baseRent is absent, id is R.id.baseRent and the 25 lookups
    // after it never run.
    missingId: {
      id = R.id.barrierBottom;
      // findChildViewById searches rootView's descendants, not rootView itself, so a child sharing
      // the root's ID would not be found.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.baseRent;
      TextView baseRent = ViewBindings.findChildViewById(rootView, id);
      if (baseRent == null) {
        break missingId;
      }

      id = R.id.baths;
      TextView baths = ViewBindings.findChildViewById(rootView, id);
      if (baths == null) {
        break missingId;
      }

      id = R.id.bathsDivider;
      View bathsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bathsDivider == null) {
        break missingId;
      }

      id = R.id.beds;
      TextView beds = ViewBindings.findChildViewById(rootView, id);
      if (beds == null) {
        break missingId;
      }

      id = R.id.bedsDivider;
      View bedsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bedsDivider == null) {
        break missingId;
      }

      id = R.id.chipDateAvailable;
      TextView chipDateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (chipDateAvailable == null) {
        break missingId;
      }

      id = R.id.chipOpenHouse;
      TextView chipOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (chipOpenHouse == null) {
        break missingId;
      }

      id = R.id.concessionLeaseTerm;
      TextView concessionLeaseTerm = ViewBindings.findChildViewById(rootView, id);
      if (concessionLeaseTerm == null) {
        break missingId;
      }

      id = R.id.concessionMonthsFree;
      TextView concessionMonthsFree = ViewBindings.findChildViewById(rootView, id);
      if (concessionMonthsFree == null) {
        break missingId;
      }

      id = R.id.flowGeneralAttributes;
      Flow flowGeneralAttributes = ViewBindings.findChildViewById(rootView, id);
      if (flowGeneralAttributes == null) {
        break missingId;
      }

      id = R.id.flowPriceAttributes;
      Flow flowPriceAttributes = ViewBindings.findChildViewById(rootView, id);
      if (flowPriceAttributes == null) {
        break missingId;
      }

      id = R.id.furnished;
      TextView furnished = ViewBindings.findChildViewById(rootView, id);
      if (furnished == null) {
        break missingId;
      }

      id = R.id.furnishedDivider;
      View furnishedDivider = ViewBindings.findChildViewById(rootView, id);
      if (furnishedDivider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.label3DTour;
      DesignSystemButton label3DTour = ViewBindings.findChildViewById(rootView, id);
      if (label3DTour == null) {
        break missingId;
      }

      id = R.id.listingStatus;
      TextView listingStatus = ViewBindings.findChildViewById(rootView, id);
      if (listingStatus == null) {
        break missingId;
      }

      id = R.id.noFee;
      TextView noFee = ViewBindings.findChildViewById(rootView, id);
      if (noFee == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceChange;
      TextView priceChange = ViewBindings.findChildViewById(rootView, id);
      if (priceChange == null) {
        break missingId;
      }

      id = R.id.saleType;
      TextView saleType = ViewBindings.findChildViewById(rootView, id);
      if (saleType == null) {
        break missingId;
      }

      id = R.id.sourceGroup;
      TextView sourceGroup = ViewBindings.findChildViewById(rootView, id);
      if (sourceGroup == null) {
        break missingId;
      }

      id = R.id.sqft;
      TextView sqft = ViewBindings.findChildViewById(rootView, id);
      if (sqft == null) {
        break missingId;
      }

      id = R.id.unitNumberLink;
      TextView unitNumberLink = ViewBindings.findChildViewById(rootView, id);
      if (unitNumberLink == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, so every argument here satisfies its
      // @NonNull field.
      return new BuildingPageAvailableUnitItemBinding((ConstraintLayout) rootView, barrierBottom,
          barrierEnd, baseRent, baths, bathsDivider, beds, bedsDivider, chipDateAvailable,
          chipOpenHouse, concessionLeaseTerm, concessionMonthsFree, flowGeneralAttributes,
          flowPriceAttributes, furnished, furnishedDivider, image, imageCount, label3DTour,
          listingStatus, noFee, play, price, priceChange, saleType, sourceGroup, sqft,
          unitNumberLink, vDot);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in, for
    // example, id/baseRent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise; callers never receive
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
