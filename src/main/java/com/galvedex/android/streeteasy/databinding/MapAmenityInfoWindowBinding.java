/*
 * Binds the map_amenity_info_window layout, a ConstraintLayout with an address text, an info image
 * and a title, into one object. inflate builds the tree and calls bind. bind finds address, info
 * and title in that order and returns the binding, or throws a NullPointerException naming the
 * first missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>map_amenity_info_window.xml</code>.
 */
public final class MapAmenityInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView title;

  @SuppressWarnings("Convert2Diamond")
  private MapAmenityInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.info = info;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates with no parent; the returned root is detached, so the caller decides where it is
   * shown, and layout_ attributes on its root element are not applied.
   */
  public static MapAmenityInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static MapAmenityInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the optional addView means parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_amenity_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static MapAmenityInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; breaks out on the first one missing.
    int id;
    // id tracks the lookup in progress. Example: if info is absent, the break leaves id at
    // R.id.info and the message ends in id/info.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MapAmenityInfoWindowBinding((ConstraintLayout) rootView, address, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
