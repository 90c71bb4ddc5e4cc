/*
 * Holds typed references to the twenty-one child views of an inflated small_padded_listing_card
 * layout, whose root is a LinearLayout. The inflate overloads create the layout and pass its root
 * to bind, which can also wrap a view inflated elsewhere. bind looks up every child by id in a
 * fixed order and builds the binding only when all twenty-one are found. The first missing id
 * stops the remaining lookups and is reported in a NullPointerException, so a caller never
 * receives a partly filled binding.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.ui.RibbonTextLayout;

/**
 * Binds the views of small_padded_listing_card.xml.
 */
public final class SmallPaddedListingCardBinding implements ViewBinding {
  /**
   * The card's root, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applyOnlineText;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView baseRent;

  @NonNull
  public final TextView baths;

  /**
   * Typed as plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View bathsDivider;

  @NonNull
  public final TextView beds;

  @NonNull
  public final TextView closeAt;

  @NonNull
  public final TextView featured;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView licenseInfo;

  @NonNull
  public final TextView noFee;

  /**
   * A LinearLayout container rather than a text view; changing its visibility applies to all of
   * its children at once.
   */
  @NonNull
  public final LinearLayout openHouseGroup;

  @NonNull
  public final TextView openHouseText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChange;

  /**
   * Also a LinearLayout container, so the views it holds can be hidden or shown as one.
   */
  @NonNull
  public final LinearLayout priceChangeContainer;

  /**
   * Plain View like bathsDivider, with no text or image API of its own.
   */
  @NonNull
  public final View priceChangeInteresting;

  /**
   * A RibbonTextLayout from this app's ui package; bind casts the found view to that class, so the
   * layout must use it under the ribbon id.
   */
  @NonNull
  public final RibbonTextLayout ribbon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView sqft;

  private SmallPaddedListingCardBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull TextView applyOnlineText, @NonNull TextView area, @NonNull TextView baseRent, @NonNull TextView baths, @NonNull View bathsDivider, @NonNull TextView beds, @NonNull TextView closeAt, @NonNull TextView featured, @NonNull ImageView image, @NonNull TextView licenseInfo, @NonNull TextView noFee, @NonNull LinearLayout openHouseGroup, @NonNull TextView openHouseText, @NonNull TextView price, @NonNull TextView priceChange, @NonNull LinearLayout priceChangeContainer, @NonNull View priceChangeInteresting, @NonNull RibbonTextLayout ribbon, @NonNull ImageView saveIcon, @NonNull TextView sqft) {
    this.rootView = rootView;
    this.address = address;
    this.applyOnlineText = applyOnlineText;
    this.area = area;
    this.baseRent = baseRent;
    this.baths = baths;
    this.bathsDivider = bathsDivider;
    this.beds = beds;
    this.closeAt = closeAt;
    this.featured = featured;
    this.image = image;
    this.licenseInfo = licenseInfo;
    this.noFee = noFee;
    this.openHouseGroup = openHouseGroup;
    this.openHouseText = openHouseText;
    this.price = price;
    this.priceChange = priceChange;
    this.priceChangeContainer = priceChangeContainer;
    this.priceChangeInteresting = priceChangeInteresting;
    this.ribbon = ribbon;
    this.saveIcon = saveIcon;
    this.sqft = sqft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallPaddedListingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params until
    // the card is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallPaddedListingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the card root, not the parent. The manual
    // addView does the attaching, so bind always sees the card root.
    View root = inflater.inflate(R.layout.small_padded_listing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallPaddedListingCardBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves id on the view that was not found;
    // with address through baths found and bathsDivider absent, the exception names bathsDivider.
    missingId: {
      id = R.id.address;
      // The generic lookup is cast to the declared type on assignment, so a view of a different
      // class under this id throws ClassCastException instead of breaking out to the missing-id
      // message.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.applyOnlineText;
      TextView applyOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (applyOnlineText == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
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

      id = R.id.closeAt;
      TextView closeAt = ViewBindings.findChildViewById(rootView, id);
      if (closeAt == null) {
        break missingId;
      }

      id = R.id.featured;
      TextView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.licenseInfo;
      TextView licenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfo == null) {
        break missingId;
      }

      id = R.id.noFee;
      TextView noFee = ViewBindings.findChildViewById(rootView, id);
      if (noFee == null) {
        break missingId;
      }

      id = R.id.openHouseGroup;
      LinearLayout openHouseGroup = ViewBindings.findChildViewById(rootView, id);
      if (openHouseGroup == null) {
        break missingId;
      }

      id = R.id.openHouseText;
      TextView openHouseText = ViewBindings.findChildViewById(rootView, id);
      if (openHouseText == null) {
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

      id = R.id.priceChangeContainer;
      LinearLayout priceChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeContainer == null) {
        break missingId;
      }

      id = R.id.priceChangeInteresting;
      View priceChangeInteresting = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeInteresting == null) {
        break missingId;
      }

      id = R.id.ribbon;
      RibbonTextLayout ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.sqft;
      TextView sqft = ViewBindings.findChildViewById(rootView, id);
      if (sqft == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups succeeded; the root must still be a LinearLayout
      // or this cast throws ClassCastException.
      return new SmallPaddedListingCardBinding((LinearLayout) rootView, address, applyOnlineText, area, baseRent, baths, bathsDivider, beds, closeAt, featured, image, licenseInfo, noFee, openHouseGroup, openHouseText, price, priceChange, priceChangeContainer, priceChangeInteresting, ribbon, saveIcon, sqft);
    }
    // Reached only via a break; getResourceName turns the stored id into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
