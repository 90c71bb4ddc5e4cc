/*
 * Binds the transit filter layout: a LinearLayout root containing a required RecyclerView with the
 * id transportationRecyclerView. The inflate overloads inflate the layout detached, optionally add
 * it to the parent, then hand the root to bind. bind fails fast with the missing id's resource
 * name when the list is absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterListingTransitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, since bind throws instead of constructing the binding with a
   * missing view.
   */
  @NonNull
  public final RecyclerView transportationRecyclerView;

  private FilterListingTransitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView transportationRecyclerView) {
    this.rootView = rootView;
    this.transportationRecyclerView = transportationRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListingTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListingTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, which
    // bind could not use; hence false plus a manual addView.
    View root = inflater.inflate(R.layout.filter_listing_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListingTransitBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, its id name is reported.
    int id;
    missingId: {
      id = R.id.transportationRecyclerView;
      RecyclerView transportationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transportationRecyclerView == null) {
        break missingId;
      }

      return new FilterListingTransitBinding((LinearLayout) rootView, transportationRecyclerView);
    }
    // id still holds the id that was looked up, so getResourceName yields its full name in
    // package:id/transportationRecyclerView form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
