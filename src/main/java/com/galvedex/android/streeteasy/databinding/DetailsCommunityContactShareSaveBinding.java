/*
 * Binds the details_community_contact_share_save layout, a ConstraintLayout root holding three
 * buttons and a progress bar, to typed fields. Both inflate methods end in bind. bind checks the
 * four ids in order and either returns a fully populated instance or throws naming the first id it
 * could not find.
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

public final class DetailsCommunityContactShareSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButton contactAgentCta;

  /**
   * Required like the buttons: the binding fails if the layout omits this progress bar.
   */
  @NonNull
  public final ProgressBar inlineContactLoading;

  @NonNull
  public final DesignSystemButton save;

  @NonNull
  public final DesignSystemButton share;

  private DetailsCommunityContactShareSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton contactAgentCta, @NonNull ProgressBar inlineContactLoading,
      @NonNull DesignSystemButton save, @NonNull DesignSystemButton share) {
    this.rootView = rootView;
    this.contactAgentCta = contactAgentCta;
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
  public static DetailsCommunityContactShareSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCommunityContactShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only the layout params. Attachment happens separately, so bind still
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.details_community_contact_share_save, parent, false);
    // If attachToParent is true and parent is null, this call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsCommunityContactShareSaveBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message names the view that was not found.
    missingId: {
      id = R.id.contactAgentCta;
      DesignSystemButton contactAgentCta = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentCta == null) {
        break missingId;
      }

      id = R.id.inlineContactLoading;
      ProgressBar inlineContactLoading = ViewBindings.findChildViewById(rootView, id);
      if (inlineContactLoading == null) {
        break missingId;
      }

      id = R.id.save;
      DesignSystemButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      DesignSystemButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new DetailsCommunityContactShareSaveBinding((ConstraintLayout) rootView, contactAgentCta,
          inlineContactLoading, save, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
