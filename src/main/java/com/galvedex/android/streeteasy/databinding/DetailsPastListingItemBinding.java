/*
 * Gives typed access to a past-listing row's date, price and two description texts, one of them
 * meant to carry a link. Callers either inflate the row, with or without a parent, or bind an
 * existing row. Either way, bind looks up each required child once and stores it in a final field,
 * so the returned object never changes.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of details_past_listing_item.xml.
 */
public final class DetailsPastListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionWithLink;

  @NonNull
  public final TextView price;

  /**
   * Reachable only through bind, which guarantees that all four TextViews were found beneath
   * rootView.
   */
  private DetailsPastListingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView description, @NonNull TextView descriptionWithLink, @NonNull TextView price) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.descriptionWithLink = descriptionWithLink;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPastListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPastListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself; when it is true, addView is called
    // on parent afterwards. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.details_past_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPastListingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break out of this labelled block leaves the first
    // missing id in id. The code after the block turns that id into a resource name for the
    // exception. For example, a row with no price view throws a NullPointerException naming
    // id/price.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionWithLink;
      TextView descriptionWithLink = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWithLink == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Casting to LinearLayout means binding a root of any other type throws ClassCastException.
      return new DetailsPastListingItemBinding((LinearLayout) rootView, date, description, descriptionWithLink, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
