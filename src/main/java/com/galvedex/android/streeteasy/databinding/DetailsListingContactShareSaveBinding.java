/*
 * Binds the details_listing_contact_share_save layout, whose root is a ConstraintLayout, to seven
 * typed fields: five DesignSystemButtons, a nested ConstraintLayout and a ProgressBar. inflate
 * produces the view tree and forwards its root to bind. bind finds each child by ID in a fixed
 * order and throws a NullPointerException naming the first one that is absent. None of the
 * children come from included layouts, so no nested bindings are created.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsListingContactShareSaveBinding implements ViewBinding {
  @NonNull
  public final DesignSystemButton contactAgent;

  @NonNull
  public final DesignSystemButton contactCtaBottom;

  @NonNull
  public final DesignSystemButton contactCtaTop;

  @NonNull
  public final ConstraintLayout dualCtaContactOptions;

  @NonNull
  public final ProgressBar inlineContactLoading;

  @NonNull
  public final DesignSystemButton save;

  @NonNull
  public final DesignSystemButton share;

  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private DetailsListingContactShareSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton contactAgent, @NonNull DesignSystemButton contactCtaBottom,
      @NonNull DesignSystemButton contactCtaTop,
      @NonNull ConstraintLayout dualCtaContactOptions,
      @NonNull ProgressBar inlineContactLoading, @NonNull DesignSystemButton save,
      @NonNull DesignSystemButton share) {
    this.rootView = rootView;
    this.contactAgent = contactAgent;
    this.contactCtaBottom = contactCtaBottom;
    this.contactCtaTop = contactCtaTop;
    this.dualCtaContactOptions = dualCtaContactOptions;
    this.inlineContactLoading = inlineContactLoading;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListingContactShareSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListingContactShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets LayoutParams suited to the
    // parent and bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.details_listing_contact_share_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListingContactShareSaveBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null in declaration order; if both save and share were missing,
    // only save would be reported.
    missingId: {
      id = R.id.contact_agent;
      DesignSystemButton contactAgent = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (contactAgent == null) {
        break missingId;
      }

      id = R.id.contact_cta_bottom;
      DesignSystemButton contactCtaBottom = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (contactCtaBottom == null) {
        break missingId;
      }

      id = R.id.contact_cta_top;
      DesignSystemButton contactCtaTop = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (contactCtaTop == null) {
        break missingId;
      }

      id = R.id.dual_cta_contact_options;
      ConstraintLayout dualCtaContactOptions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dualCtaContactOptions == null) {
        break missingId;
      }

      id = R.id.inline_contact_loading;
      ProgressBar inlineContactLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (inlineContactLoading == null) {
        break missingId;
      }

      id = R.id.save;
      DesignSystemButton save = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      DesignSystemButton share = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. contactCtaBottom and contactCtaTop are both
      // DesignSystemButton, so swapping them would compile and silently mix the two up.
      return new DetailsListingContactShareSaveBinding((ConstraintLayout) rootView, contactAgent,
          contactCtaBottom, contactCtaTop, dualCtaContactOptions, inlineContactLoading, save, share);
    }
    // id still holds the failed lookup's ID here, because every break leaves the block right after
    // that ID is assigned and checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
