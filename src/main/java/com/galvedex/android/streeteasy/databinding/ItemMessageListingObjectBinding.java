/*
 * Wraps the item_message_listing_object layout in a holder whose final fields point at its twelve
 * required child views and its LinearLayout root. An instance comes either from inflate, which
 * builds the view tree from the layout resource and hands it to bind, or from bind called directly
 * on a tree inflated elsewhere. bind looks up each child by ID in a fixed order and either returns
 * a fully populated holder or throws, so a returned instance never has a null field. The holder
 * keeps no other state and changes nothing after construction.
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
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of item_message_listing_object.xml.
 */
public final class ItemMessageListingObjectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingAddress;

  @NonNull
  public final TextView listingBaths;

  @NonNull
  public final TextView listingBeds;

  @NonNull
  public final ImageView listingPhoto;

  @NonNull
  public final TextView listingPrice;

  @NonNull
  public final TextView listingPriceUpdate;

  @NonNull
  public final TextView listingSourceGroup;

  @NonNull
  public final TextView listingSqft;

  @NonNull
  public final TextView listingTypeAndArea;

  /**
   * bind assigns the looked-up view to this DesignSystemButton type, so the layout must declare
   * that class for this ID or bind throws ClassCastException.
   */
  @NonNull
  public final DesignSystemButton save;

  @NonNull
  public final TextView sharedBy;

  @NonNull
  public final TextView status;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private ItemMessageListingObjectBinding(@NonNull LinearLayout rootView, @NonNull TextView listingAddress, @NonNull TextView listingBaths, @NonNull TextView listingBeds, @NonNull ImageView listingPhoto, @NonNull TextView listingPrice, @NonNull TextView listingPriceUpdate, @NonNull TextView listingSourceGroup, @NonNull TextView listingSqft, @NonNull TextView listingTypeAndArea, @NonNull DesignSystemButton save, @NonNull TextView sharedBy, @NonNull TextView status) {
    this.rootView = rootView;
    this.listingAddress = listingAddress;
    this.listingBaths = listingBaths;
    this.listingBeds = listingBeds;
    this.listingPhoto = listingPhoto;
    this.listingPrice = listingPrice;
    this.listingPriceUpdate = listingPriceUpdate;
    this.listingSourceGroup = listingSourceGroup;
    this.listingSqft = listingSqft;
    this.listingTypeAndArea = listingTypeAndArea;
    this.save = save;
    this.sharedBy = sharedBy;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListingObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListingObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent: the parent only supplies layout
    // params, and the addView below does the attaching, so the returned root is the inflated view
    // rather than the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_message_listing_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListingObjectBinding bind(@NonNull View rootView) {
    // Each step writes the ID into id before its lookup, so when a lookup returns null and control
    // breaks out of the labelled block, id still names the missing view.
    int id;
    missingId: {
      id = R.id.listingAddress;
      // The first absent ID in this order is the one reported; for example, if both listingBeds
      // and status are missing, the error names listingBeds.
      TextView listingAddress = ViewBindings.findChildViewById(rootView, id);
      if (listingAddress == null) {
        break missingId;
      }

      id = R.id.listingBaths;
      TextView listingBaths = ViewBindings.findChildViewById(rootView, id);
      if (listingBaths == null) {
        break missingId;
      }

      id = R.id.listingBeds;
      TextView listingBeds = ViewBindings.findChildViewById(rootView, id);
      if (listingBeds == null) {
        break missingId;
      }

      id = R.id.listingPhoto;
      ImageView listingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listingPhoto == null) {
        break missingId;
      }

      id = R.id.listingPrice;
      TextView listingPrice = ViewBindings.findChildViewById(rootView, id);
      if (listingPrice == null) {
        break missingId;
      }

      id = R.id.listingPriceUpdate;
      TextView listingPriceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (listingPriceUpdate == null) {
        break missingId;
      }

      id = R.id.listingSourceGroup;
      TextView listingSourceGroup = ViewBindings.findChildViewById(rootView, id);
      if (listingSourceGroup == null) {
        break missingId;
      }

      id = R.id.listingSqft;
      TextView listingSqft = ViewBindings.findChildViewById(rootView, id);
      if (listingSqft == null) {
        break missingId;
      }

      id = R.id.listingTypeAndArea;
      TextView listingTypeAndArea = ViewBindings.findChildViewById(rootView, id);
      if (listingTypeAndArea == null) {
        break missingId;
      }

      id = R.id.save;
      DesignSystemButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sharedBy;
      TextView sharedBy = ViewBindings.findChildViewById(rootView, id);
      if (sharedBy == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ItemMessageListingObjectBinding((LinearLayout) rootView, listingAddress, listingBaths, listingBeds, listingPhoto, listingPrice, listingPriceUpdate, listingSourceGroup, listingSqft, listingTypeAndArea, save, sharedBy, status);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
