/*
 * Binds the footer_vertical_cta layout, a ConstraintLayout root with primaryCta and secondaryCta
 * DesignSystemButtons, to public final fields. Its code matches FooterHorizontalCtaBinding except
 * for the layout resource. Because both use the same R.id constants, bind would also accept a
 * footer_horizontal_cta tree whose root is a ConstraintLayout.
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

public final class FooterVerticalCtaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignSystemButton primaryCta;

  public final DesignSystemButton secondaryCta;

  /**
   * With no parent the root gets no parent-generated layout params, and the caller must attach it.
   */
  public static FooterVerticalCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterVerticalCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the check below does it and needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.footer_vertical_cta, parent, false);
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

  private FooterVerticalCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton primaryCta, @NonNull DesignSystemButton secondaryCta) {
    this.rootView = rootView;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
  }

  @NonNull
  public static FooterVerticalCtaBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.primaryCta;
      DesignSystemButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.secondaryCta;
      DesignSystemButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        // Reached only after primaryCta was found, so a break here means just secondaryCta is
        // missing.
        break missingId;
      }

      return new FooterVerticalCtaBinding((ConstraintLayout) rootView, primaryCta, secondaryCta);
    }
    // id still holds the failed lookup's ID; getResourceName gives its full package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
