/*
 * Holds typed references to the views of the details_status_price layout, which has a LinearLayout
 * root: text views for the last listed price, a status date and a status description, plus a
 * divider view. inflate inflates the layout and passes its root to bind. bind returns a binding
 * only when all four views are found, so every field is non-null, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsStatusPriceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView lastListedPrice;

  /**
   * Typed as plain View, so any view class in the layout with this id is accepted.
   */
  public final View lastListedPriceDivider;

  public final TextView statusPriceDate;

  public final TextView statusPriceDescription;

  private DetailsStatusPriceBinding(LinearLayout rootView, TextView lastListedPrice,
      View lastListedPriceDivider, TextView statusPriceDate, TextView statusPriceDescription) {
    this.rootView = rootView;
    this.lastListedPrice = lastListedPrice;
    this.lastListedPriceDivider = lastListedPriceDivider;
    this.statusPriceDate = statusPriceDate;
    this.statusPriceDescription = statusPriceDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailsStatusPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsStatusPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false leaves attaching to the following step so that bind receives the root itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.details_status_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all four ids beneath it.
   */
  public static DetailsStatusPriceBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still set to the missing id, for example
    // R.id.status_price_date when only the first two views exist.
    missingId: {
      id = R.id.last_listed_price;
      TextView lastListedPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastListedPrice == null) {
        break missingId;
      }

      id = R.id.last_listed_price_divider;
      // No cast is narrower than View here, so only absence, not the view's type, can fail this
      // lookup.
      View lastListedPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastListedPriceDivider == null) {
        break missingId;
      }

      id = R.id.status_price_date;
      TextView statusPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (statusPriceDate == null) {
        break missingId;
      }

      id = R.id.status_price_description;
      TextView statusPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusPriceDescription == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the cast of the root to LinearLayout can still
      // throw a ClassCastException.
      return new DetailsStatusPriceBinding((LinearLayout) rootView, lastListedPrice,
          lastListedPriceDivider, statusPriceDate, statusPriceDescription);
    }
    // Turns the numeric id into its resource name for the message, and the exception then leaves
    // bind and both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
