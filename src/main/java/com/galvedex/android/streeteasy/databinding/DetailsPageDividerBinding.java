/*
 * Wraps the divider layout, whose root FrameLayout is the only view it exposes. inflate inflates
 * the layout and passes the root to bind, which checks it for null and casts it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of details_page_divider.xml.
 */
public final class DetailsPageDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DetailsPageDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout root comes back; when attachToParent is true, the
    // root is added to parent by hand right after.
    View root = inflater.inflate(R.layout.details_page_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageDividerBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so this null check is the only validation before the
    // FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailsPageDividerBinding((FrameLayout) rootView);
  }
}
