/*
 * Wraps the expert-info layout: four text views and two images under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which resolves the six children by id in a fixed
 * order and throws on the first one it cannot find. ContactMessageBuildingExpertBinding also calls
 * this bind on its contact_expert_info child. In that case the lookups search only that child's
 * subtree, and a failure here comes out of the outer bind unchanged.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactExpertInfoBinding implements ViewBinding {
  /**
   * Returned from getRoot typed as ConstraintLayout; when this binding is nested, this is the
   * contact_expert_info view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expertBrokerage;

  @NonNull
  public final TextView expertDeals;

  @NonNull
  public final TextView expertLicense;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final ImageView expertPhoto;

  @NonNull
  public final ImageView expertProBadge;

  private ContactExpertInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expertBrokerage, @NonNull TextView expertDeals,
      @NonNull TextView expertLicense, @NonNull TextView expertName,
      @NonNull ImageView expertPhoto, @NonNull ImageView expertProBadge) {
    this.rootView = rootView;
    this.expertBrokerage = expertBrokerage;
    this.expertDeals = expertDeals;
    this.expertLicense = expertLicense;
    this.expertName = expertName;
    this.expertPhoto = expertPhoto;
    this.expertProBadge = expertProBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactExpertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true the root is added through addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.contact_expert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactExpertInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Order is brokerage, deals, license, name, photo, badge. Example: if only expert_pro_badge is
    // missing, five lookups succeed and the exception reports id/expert_pro_badge.
    missingId: {
      id = R.id.expert_brokerage;
      TextView expertBrokerage = rootView.findViewById(id);
      if (expertBrokerage == null) {
        break missingId;
      }

      id = R.id.expert_deals;
      TextView expertDeals = rootView.findViewById(id);
      if (expertDeals == null) {
        break missingId;
      }

      id = R.id.expert_license;
      TextView expertLicense = rootView.findViewById(id);
      if (expertLicense == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = rootView.findViewById(id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_photo;
      ImageView expertPhoto = rootView.findViewById(id);
      if (expertPhoto == null) {
        break missingId;
      }

      id = R.id.expert_pro_badge;
      ImageView expertProBadge = rootView.findViewById(id);
      if (expertProBadge == null) {
        break missingId;
      }

      // Reached only with all six views found. The cast throws ClassCastException when the root is
      // not a ConstraintLayout.
      return new ContactExpertInfoBinding((ConstraintLayout) rootView, expertBrokerage,
          expertDeals, expertLicense, expertName, expertPhoto, expertProBadge);
    }
    // The name is read from the resources of the view that was searched, so the message shows the
    // missing view's entry name, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
