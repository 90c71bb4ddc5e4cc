/*
 * Wraps a layout whose root is itself a DesignSystemButton and which has no child views to look
 * up. inflate creates the button, optionally attaches it, and calls bind. bind only null-checks
 * and casts the given view, so the binding's sole content is that root.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of home_details_page_contact_primary_cta.xml.
 */
public final class HomeDetailsPageContactPrimaryCtaBinding implements ViewBinding {
  @NonNull
  private final DesignSystemButton rootView;

  /**
   * The only field is the root, so the binding adds typed access to the button and nothing else.
   */
  private HomeDetailsPageContactPrimaryCtaBinding(@NonNull DesignSystemButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignSystemButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailsPageContactPrimaryCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailsPageContactPrimaryCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_details_page_contact_primary_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailsPageContactPrimaryCtaBinding bind(@NonNull View rootView) {
    // Since there are no children to look up, this null check is the only validation performed,
    // and its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing any view that is not a DesignSystemButton throws ClassCastException here.
    return new HomeDetailsPageContactPrimaryCtaBinding((DesignSystemButton) rootView);
  }
}
