/*
 * Binds one listing_history_item row: a LinearLayout root with three TextViews for the date, the
 * description and the price. inflate builds the row and passes its root to bind. bind finds the
 * three views by ID in that order and throws at the first missing one, naming it.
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

import com.galvedex.android.streeteasy.R;

public final class ListingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingHistoryDate;

  @NonNull
  public final TextView listingHistoryDescription;

  @NonNull
  public final TextView listingHistoryPrice;

  private ListingHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingHistoryDate, @NonNull TextView listingHistoryDescription,
      @NonNull TextView listingHistoryPrice) {
    this.rootView = rootView;
    this.listingHistoryDate = listingHistoryDate;
    this.listingHistoryDescription = listingHistoryDescription;
    this.listingHistoryPrice = listingHistoryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the row root for bind. Attachment, if requested,
    // happens through addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.listing_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingHistoryItemBinding bind(@NonNull View view) {
    int id;
    // id always holds the ID of the lookup that just ran. A break therefore reports the first
    // absent view, and later lookups are skipped.
    missingId: {
      id = R.id.listing_history_date;
      TextView listingHistoryDate = view.findViewById(id);
      if (listingHistoryDate == null) {
        break missingId;
      }

      id = R.id.listing_history_description;
      TextView listingHistoryDescription = view.findViewById(id);
      if (listingHistoryDescription == null) {
        break missingId;
      }

      id = R.id.listing_history_price;
      TextView listingHistoryPrice = view.findViewById(id);
      if (listingHistoryPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListingHistoryItemBinding((LinearLayout) view, listingHistoryDate,
          listingHistoryDescription, listingHistoryPrice);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
