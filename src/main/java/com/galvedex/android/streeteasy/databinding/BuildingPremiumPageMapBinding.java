/*
 * Binds a ConstraintLayout section with a Google Maps MapView and two DesignSystemButton views,
 * detailedMap and streetView. bind looks these up in that order and throws on the first one
 * missing; otherwise it returns a binding with all three set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButton detailedMap;

  /**
   * A MapView needs its owner to forward lifecycle calls such as onCreate, onResume and onDestroy;
   * this binding only holds the reference and forwards none of them.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final DesignSystemButton streetView;

  private BuildingPremiumPageMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton detailedMap, @NonNull MapView map,
      @NonNull DesignSystemButton streetView) {
    this.rootView = rootView;
    this.detailedMap = detailedMap;
    this.map = map;
    this.streetView = streetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; adding to it happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.building_premium_page_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detailedMap;
      DesignSystemButton detailedMap = ViewBindings.findChildViewById(rootView, id);
      if (detailedMap == null) {
        break missingId;
      }

      id = R.id.map;
      // If map is missing, the detailedMap already found is dropped and no binding is created.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.streetView;
      DesignSystemButton streetView = ViewBindings.findChildViewById(rootView, id);
      if (streetView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BuildingPremiumPageMapBinding((ConstraintLayout) rootView, detailedMap, map,
          streetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
