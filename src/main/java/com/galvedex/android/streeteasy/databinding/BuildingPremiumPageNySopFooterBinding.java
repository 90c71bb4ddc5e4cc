/*
 * Wraps a layout whose root is itself a TextView, so there are no children to find, and both
 * rootView and nySopFooter refer to the same object.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

public final class BuildingPremiumPageNySopFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; it gives callers a named field for the text.
   */
  @NonNull
  public final TextView nySopFooter;

  private BuildingPremiumPageNySopFooterBinding(@NonNull TextView rootView,
      @NonNull TextView nySopFooter) {
    this.rootView = rootView;
    this.nySopFooter = nySopFooter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageNySopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageNySopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.building_premium_page_ny_sop_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageNySopFooterBinding bind(@NonNull View rootView) {
    // With no child lookup or getResources call to fail first, a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView nySopFooter = (TextView) rootView;

    return new BuildingPremiumPageNySopFooterBinding((TextView) rootView, nySopFooter);
  }
}
