/*
 * Binds the open house item layout, exposing five TextViews under a LinearLayout root:
 * openHouseCTA, openHouseDay, openHouseMonth, openHouseTime and openHouseTitle. inflate creates
 * the view and passes it to bind. bind looks up the five children in that order and stops at the
 * first missing one, throwing a NullPointerException with its resource name. Only after all five
 * are found does it build the binding.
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
 * Binds the views of open_house_item.xml.
 */
public final class OpenHouseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five children are plain TextViews, so any view under these IDs that is not a TextView
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView openHouseCTA;

  @NonNull
  public final TextView openHouseDay;

  @NonNull
  public final TextView openHouseMonth;

  @NonNull
  public final TextView openHouseTime;

  @NonNull
  public final TextView openHouseTitle;

  private OpenHouseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView openHouseCTA, @NonNull TextView openHouseDay, @NonNull TextView openHouseMonth, @NonNull TextView openHouseTime, @NonNull TextView openHouseTitle) {
    this.rootView = rootView;
    this.openHouseCTA = openHouseCTA;
    this.openHouseDay = openHouseDay;
    this.openHouseMonth = openHouseMonth;
    this.openHouseTime = openHouseTime;
    this.openHouseTitle = openHouseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; the caller is responsible for adding getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached, so the value returned is the item view and not parent;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.open_house_item, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseItemBinding bind(@NonNull View rootView) {
    // id holds the ID being checked, so a break leaves it naming the missing view; with
    // openHouseDay present and openHouseMonth absent, the message names openHouseMonth.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs, matching the constructor's parameter order.
      id = R.id.openHouseCTA;
      TextView openHouseCTA = ViewBindings.findChildViewById(rootView, id);
      if (openHouseCTA == null) {
        break missingId;
      }

      id = R.id.openHouseDay;
      TextView openHouseDay = ViewBindings.findChildViewById(rootView, id);
      if (openHouseDay == null) {
        break missingId;
      }

      id = R.id.openHouseMonth;
      TextView openHouseMonth = ViewBindings.findChildViewById(rootView, id);
      if (openHouseMonth == null) {
        break missingId;
      }

      id = R.id.openHouseTime;
      TextView openHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTime == null) {
        break missingId;
      }

      id = R.id.openHouseTitle;
      TextView openHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTitle == null) {
        break missingId;
      }

      // Built only when every lookup succeeded, so each field is non-null; the cast needs a
      // LinearLayout root.
      return new OpenHouseItemBinding((LinearLayout) rootView, openHouseCTA, openHouseDay, openHouseMonth, openHouseTime, openHouseTitle);
    }
    // getResourceName turns the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
