/*
 * Binds the open_house_safe_banner layout, which has no child views with bound ids, so the binding
 * holds only its root. inflate builds the view and passes it to bind, which wraps whatever View it
 * receives without checking its class.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>open_house_safe_banner.xml</code>.
 */
public final class OpenHouseSafeBannerBinding implements ViewBinding {
  /**
   * Typed as plain View, so unlike layouts with a typed root there is no getRootLayout and no cast
   * of the root.
   */
  @NonNull
  private final View rootView;

  @SuppressWarnings("Convert2Diamond")
  private OpenHouseSafeBannerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  public static OpenHouseSafeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static OpenHouseSafeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_house_safe_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static OpenHouseSafeBannerBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root throws NullPointerException with the message rootView
    // instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OpenHouseSafeBannerBinding(rootView);
  }
}
