/*
 * Binds a horizontal footer holding a primary and a secondary DesignSystemButton, so callers can
 * set up both contact actions through fields. inflate produces the LinearLayout root, optionally
 * attaches it, and calls bind. bind requires both buttons and otherwise throws with the missing
 * id's resource name.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of footer_horizontal_contact_cta.xml.
 */
public final class FooterHorizontalContactCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemButton horizontalPrimaryCta;

  @NonNull
  public final DesignSystemButton horizontalSecondaryCta;

  /**
   * Private; bind is the only path that supplies both buttons.
   */
  private FooterHorizontalContactCtaBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemButton horizontalPrimaryCta, @NonNull DesignSystemButton horizontalSecondaryCta) {
    this.rootView = rootView;
    this.horizontalPrimaryCta = horizontalPrimaryCta;
    this.horizontalSecondaryCta = horizontalSecondaryCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHorizontalContactCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHorizontalContactCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_horizontal_contact_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHorizontalContactCtaBinding bind(@NonNull View rootView) {
    int id;
    // The primary button is looked up first, so when both are missing, only the primary button's
    // id is reported. id always names the most recent lookup when the block is left early.
    missingId: {
      id = R.id.horizontalPrimaryCta;
      DesignSystemButton horizontalPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPrimaryCta == null) {
        break missingId;
      }

      id = R.id.horizontalSecondaryCta;
      DesignSystemButton horizontalSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSecondaryCta == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FooterHorizontalContactCtaBinding((LinearLayout) rootView, horizontalPrimaryCta, horizontalSecondaryCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
