/*
 * Binds the open_house_connect_item layout, a ConstraintLayout with an add-to-calendar button and
 * a date label, to typed final fields. inflate builds the tree and passes its root to bind, which
 * finds both children by id and either returns the binding or throws with the resource name of the
 * first one missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class OpenHouseConnectItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignSystemButton addToCalendarCta;

  public final TextView openHouseDate;

  private OpenHouseConnectItemBinding(ConstraintLayout rootView,
      DesignSystemButton addToCalendarCta, TextView openHouseDate) {
    this.rootView = rootView;
    this.addToCalendarCta = addToCalendarCta;
    this.openHouseDate = openHouseDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller decides where the root goes.
   */
  public static OpenHouseConnectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater also uses it to build the
   * root's layout params.
   */
  public static OpenHouseConnectItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own ConstraintLayout root, which bind
    // casts, rather than parent.
    View root = inflater.inflate(R.layout.open_house_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * addToCalendarCta is checked before openHouseDate, so if both are absent the message names
   * addToCalendarCta.
   */
  public static OpenHouseConnectItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addToCalendarCta;
      DesignSystemButton addToCalendarCta = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarCta == null) {
        break missingId;
      }

      id = R.id.openHouseDate;
      TextView openHouseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openHouseDate == null) {
        break missingId;
      }

      return new OpenHouseConnectItemBinding((ConstraintLayout) rootView, addToCalendarCta,
          openHouseDate);
    }
    // id still holds the id of the lookup that returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
