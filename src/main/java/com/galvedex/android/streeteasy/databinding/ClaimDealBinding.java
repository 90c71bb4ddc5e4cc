/*
 * Holds typed references to the call-to-action button and the two text views of the claim_deal
 * layout, under its ConstraintLayout root. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up the ids in a fixed order and either builds
 * the holder or throws naming the first id it could not find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

public final class ClaimDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButton claimDealCta;

  @NonNull
  public final TextView claimDealMessage;

  @NonNull
  public final TextView claimDealTitle;

  private ClaimDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton claimDealCta, @NonNull TextView claimDealMessage,
      @NonNull TextView claimDealTitle) {
    this.rootView = rootView;
    this.claimDealCta = claimDealCta;
    this.claimDealMessage = claimDealMessage;
    this.claimDealTitle = claimDealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root get no LayoutParams, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and a
    // non-null parent still supplies LayoutParams. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.claim_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimDealBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.claim_deal_cta;
      DesignSystemButton claimDealCta = ViewBindings.findChildViewById(rootView, id);
      if (claimDealCta == null) {
        break missingId;
      }

      id = R.id.claim_deal_message;
      TextView claimDealMessage = ViewBindings.findChildViewById(rootView, id);
      if (claimDealMessage == null) {
        break missingId;
      }

      id = R.id.claim_deal_title;
      TextView claimDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimDealTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind accepts
      // only a root of this layout's type.
      return new ClaimDealBinding((ConstraintLayout) rootView, claimDealCta, claimDealMessage,
          claimDealTitle);
    }
    // Example: if claim_deal_message is absent, the break leaves id at R.id.claim_deal_message and
    // claim_deal_title is never looked up. getResourceName then puts that resource's full name
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
