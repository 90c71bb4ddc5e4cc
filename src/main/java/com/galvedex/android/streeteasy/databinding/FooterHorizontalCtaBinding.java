/*
 * Binds the footer_horizontal_cta layout, a ConstraintLayout root with a primary and a secondary
 * DesignSystemButton. Its fields, lookup IDs and flow match FooterVerticalCtaBinding, and the two
 * differ only in the layout resource inflated. bind requires both buttons and throws naming the
 * first one missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterHorizontalCtaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignSystemButton primaryCta;

  public final DesignSystemButton secondaryCta;

  public static FooterHorizontalCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHorizontalCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.footer_horizontal_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FooterHorizontalCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton primaryCta, @NonNull DesignSystemButton secondaryCta) {
    this.rootView = rootView;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
  }

  @NonNull
  public static FooterHorizontalCtaBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.primaryCta;
      DesignSystemButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        // If primaryCta is missing, secondaryCta is never checked and the message names
        // primaryCta.
        break missingId;
      }

      id = R.id.secondaryCta;
      DesignSystemButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new FooterHorizontalCtaBinding((ConstraintLayout) rootView, primaryCta, secondaryCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
