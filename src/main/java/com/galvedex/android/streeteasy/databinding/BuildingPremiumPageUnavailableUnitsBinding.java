/*
 * Binds a layout whose LinearLayout root is the only view it references; no children are looked
 * up, so bind cannot fail on a missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

public final class BuildingPremiumPageUnavailableUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuildingPremiumPageUnavailableUnitsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageUnavailableUnitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageUnavailableUnitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the addView below runs when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.building_premium_page_unavailable_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageUnavailableUnitsBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message. A non-null root that is
    // not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuildingPremiumPageUnavailableUnitsBinding((LinearLayout) rootView);
  }
}
