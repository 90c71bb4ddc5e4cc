/*
 * Holds the map_marker layout's LinearLayout root and its three required children: two ImageViews
 * and one TextView. inflate creates the tree and passes it to bind. bind looks up each child by ID
 * in order and either returns a holder with all three set or throws, naming the first one absent.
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

/**
 * Binds the views of map_marker.xml.
 */
public final class MapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markerNotifications;

  @NonNull
  public final ImageView markerSaved;

  @NonNull
  public final TextView markerText;

  private MapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView markerNotifications, @NonNull ImageView markerSaved, @NonNull TextView markerText) {
    this.rootView = rootView;
    this.markerNotifications = markerNotifications;
    this.markerSaved = markerSaved;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the throw after the block names the failing view; for
      // example, if markerSaved and markerText are both missing, markerSaved is reported.
      id = R.id.markerNotifications;
      ImageView markerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (markerNotifications == null) {
        break missingId;
      }

      id = R.id.markerSaved;
      ImageView markerSaved = ViewBindings.findChildViewById(rootView, id);
      if (markerSaved == null) {
        break missingId;
      }

      id = R.id.markerText;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MapMarkerBinding((LinearLayout) rootView, markerNotifications, markerSaved, markerText);
    }
    // getResourceName gives the readable resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
