/*
 * Holds typed references to the views of the details_building_contact_share_save layout. Its root
 * is a ConstraintLayout holding five DesignSystemButton views, an inner ConstraintLayout and a
 * TextView header. An instance comes from inflate, which inflates the layout, optionally adds it
 * to a parent and hands the root to bind. It can also come from bind on a root inflated elsewhere.
 * bind looks up every child by id and either builds the object through the private constructor or
 * throws, naming the first id it could not find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsBuildingContactShareSaveBinding implements ViewBinding {
  @NonNull
  public final DesignSystemButton buySellCta;

  @NonNull
  public final DesignSystemButton contactAgentCta;

  @NonNull
  public final ConstraintLayout contactExpertsContainer;

  @NonNull
  public final TextView contactExpertsHeader;

  @NonNull
  public final DesignSystemButton rentCta;

  @NonNull
  public final DesignSystemButton save;

  @NonNull
  public final DesignSystemButton share;

  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private DetailsBuildingContactShareSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton buySellCta, @NonNull DesignSystemButton contactAgentCta,
      @NonNull ConstraintLayout contactExpertsContainer, @NonNull TextView contactExpertsHeader,
      @NonNull DesignSystemButton rentCta, @NonNull DesignSystemButton save,
      @NonNull DesignSystemButton share) {
    this.rootView = rootView;
    this.buySellCta = buySellCta;
    this.contactAgentCta = contactAgentCta;
    this.contactExpertsContainer = contactExpertsContainer;
    this.contactExpertsHeader = contactExpertsHeader;
    this.rentCta = rentCta;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBuildingContactShareSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root, so
    // whoever adds the returned root to a container must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBuildingContactShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // addView below does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.details_building_contact_share_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBuildingContactShareSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id for the message below; checks run in the order written, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.buy_sell_cta;
      DesignSystemButton buySellCta = ViewBindings.findChildViewById(rootView, id);
      if (buySellCta == null) {
        break missingId;
      }

      id = R.id.contact_agent_cta;
      DesignSystemButton contactAgentCta = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentCta == null) {
        break missingId;
      }

      id = R.id.contact_experts_container;
      ConstraintLayout contactExpertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactExpertsContainer == null) {
        break missingId;
      }

      id = R.id.contact_experts_header;
      TextView contactExpertsHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactExpertsHeader == null) {
        break missingId;
      }

      id = R.id.rent_cta;
      DesignSystemButton rentCta = ViewBindings.findChildViewById(rootView, id);
      if (rentCta == null) {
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

      // rootView must be a ConstraintLayout; any other root fails this cast with a
      // ClassCastException even when every child was found.
      return new DetailsBuildingContactShareSaveBinding((ConstraintLayout) rootView, buySellCta,
          contactAgentCta, contactExpertsContainer, contactExpertsHeader, rentCta, save, share);
    }
    // getResourceName returns the package:type/entry form, so a missing share button gives a
    // message ending in ":id/share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
