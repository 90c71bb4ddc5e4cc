/*
 * Wraps the inflated terms-and-conditions layout in an object whose public final fields hold its
 * disclaimer texts, dividers, visibility groups, labels, error text and two agreement checkboxes,
 * so callers touch views without repeated lookups. Both inflate overloads funnel into bind, which
 * finds each child by resource ID in a fixed order and only then builds the instance through the
 * private constructor. The root must be a ConstraintLayout, because bind casts it. A layout
 * missing any of the seventeen child views makes bind throw rather than return a partial binding.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances hold only final references fixed at construction. The views they point to stay mutable
 * and live as long as the inflated hierarchy does.
 */
public final class ContactFormTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactByersDisclaimer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout.
   * Toggling this one shows or hides that disclaimer block as a unit rather than view by view.
   */
  @NonNull
  public final Group contactByersDisclaimerContainer;

  @NonNull
  public final View contactByersDivider;

  @NonNull
  public final TextView contactDualAgencyDisclaimer;

  @NonNull
  public final Group contactDualAgencyDisclaimerContainer;

  @NonNull
  public final View contactDualAgencyDivider;

  @NonNull
  public final TextView contactSellerDisclaimer;

  @NonNull
  public final Group contactSellerDisclaimerContainer;

  @NonNull
  public final View contactSellerDivider;

  @NonNull
  public final TextView legalDisclaimer;

  @NonNull
  public final TextView legalExpertsNetworkDisclaimer;

  @NonNull
  public final TextView legalReferralDisclaimer;

  /**
   * Both agreement checkboxes are MaterialCheckBox, so checked state is read from and set on these
   * fields directly.
   */
  @NonNull
  public final MaterialCheckBox realEstateAgreement;

  @NonNull
  public final TextView termsAndConditionsError;

  @NonNull
  public final TextView termsAndConditionsLabel;

  @NonNull
  public final TextView termsAndConditionsRequiredLabel;

  @NonNull
  public final MaterialCheckBox zillowIncAgreement;

  /**
   * Private, so the only way to get an instance is bind. The arguments arrive in the same order as
   * bind's lookups, and none can be null, because bind returns before reaching here if any lookup
   * fails.
   */
  private ContactFormTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactByersDisclaimer, @NonNull Group contactByersDisclaimerContainer,
      @NonNull View contactByersDivider, @NonNull TextView contactDualAgencyDisclaimer,
      @NonNull Group contactDualAgencyDisclaimerContainer, @NonNull View contactDualAgencyDivider,
      @NonNull TextView contactSellerDisclaimer, @NonNull Group contactSellerDisclaimerContainer,
      @NonNull View contactSellerDivider, @NonNull TextView legalDisclaimer,
      @NonNull TextView legalExpertsNetworkDisclaimer, @NonNull TextView legalReferralDisclaimer,
      @NonNull MaterialCheckBox realEstateAgreement, @NonNull TextView termsAndConditionsError,
      @NonNull TextView termsAndConditionsLabel,
      @NonNull TextView termsAndConditionsRequiredLabel,
      @NonNull MaterialCheckBox zillowIncAgreement) {
    this.rootView = rootView;
    this.contactByersDisclaimer = contactByersDisclaimer;
    this.contactByersDisclaimerContainer = contactByersDisclaimerContainer;
    this.contactByersDivider = contactByersDivider;
    this.contactDualAgencyDisclaimer = contactDualAgencyDisclaimer;
    this.contactDualAgencyDisclaimerContainer = contactDualAgencyDisclaimerContainer;
    this.contactDualAgencyDivider = contactDualAgencyDivider;
    this.contactSellerDisclaimer = contactSellerDisclaimer;
    this.contactSellerDisclaimerContainer = contactSellerDisclaimerContainer;
    this.contactSellerDivider = contactSellerDivider;
    this.legalDisclaimer = legalDisclaimer;
    this.legalExpertsNetworkDisclaimer = legalExpertsNetworkDisclaimer;
    this.legalReferralDisclaimer = legalReferralDisclaimer;
    this.realEstateAgreement = realEstateAgreement;
    this.termsAndConditionsError = termsAndConditionsError;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.termsAndConditionsRequiredLabel = termsAndConditionsRequiredLabel;
    this.zillowIncAgreement = zillowIncAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind. When inflated with attachToParent false, the
    // caller still has to add it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ContactFormTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has nothing to build layout params from, so the root's
    // own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFormTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it, and attaching
    // happens through addView below. A non-null parent is still used here to generate the root's
    // layout params.
    View root = inflater.inflate(R.layout.contact_form_terms_and_conditions, parent, false);
    // A caller passing true must also supply a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so code that already has a root view can call bind alone.
    return bind(root);
  }

  @NonNull
  public static ContactFormTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    // The labeled block ends early at the first failed lookup, leaving id set to that view's ID. A
    // full pass returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.contactByersDisclaimer;
      // The search covers the children below rootView, and the generic return type lets the result
      // land straight in a TextView variable.
      TextView contactByersDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (contactByersDisclaimer == null) {
        break missingId;
      }

      id = R.id.contactByersDisclaimerContainer;
      Group contactByersDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactByersDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.contactByersDivider;
      View contactByersDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactByersDivider == null) {
        break missingId;
      }

      id = R.id.contactDualAgencyDisclaimer;
      TextView contactDualAgencyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (contactDualAgencyDisclaimer == null) {
        break missingId;
      }

      id = R.id.contactDualAgencyDisclaimerContainer;
      Group contactDualAgencyDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactDualAgencyDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.contactDualAgencyDivider;
      View contactDualAgencyDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDualAgencyDivider == null) {
        break missingId;
      }

      id = R.id.contactSellerDisclaimer;
      TextView contactSellerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (contactSellerDisclaimer == null) {
        break missingId;
      }

      id = R.id.contactSellerDisclaimerContainer;
      Group contactSellerDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSellerDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.contactSellerDivider;
      View contactSellerDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactSellerDivider == null) {
        break missingId;
      }

      id = R.id.legalDisclaimer;
      TextView legalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclaimer == null) {
        break missingId;
      }

      id = R.id.legalExpertsNetworkDisclaimer;
      TextView legalExpertsNetworkDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (legalExpertsNetworkDisclaimer == null) {
        break missingId;
      }

      id = R.id.legalReferralDisclaimer;
      TextView legalReferralDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (legalReferralDisclaimer == null) {
        break missingId;
      }

      id = R.id.realEstateAgreement;
      MaterialCheckBox realEstateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (realEstateAgreement == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsError;
      TextView termsAndConditionsError = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsError == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLabel;
      TextView termsAndConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLabel == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsRequiredLabel;
      TextView termsAndConditionsRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsRequiredLabel == null) {
        break missingId;
      }

      id = R.id.zillowIncAgreement;
      MaterialCheckBox zillowIncAgreement = ViewBindings.findChildViewById(rootView, id);
      if (zillowIncAgreement == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view message.
      return new ContactFormTermsAndConditionsBinding((ConstraintLayout) rootView,
          contactByersDisclaimer, contactByersDisclaimerContainer, contactByersDivider,
          contactDualAgencyDisclaimer, contactDualAgencyDisclaimerContainer,
          contactDualAgencyDivider, contactSellerDisclaimer, contactSellerDisclaimerContainer,
          contactSellerDivider, legalDisclaimer, legalExpertsNetworkDisclaimer,
          legalReferralDisclaimer, realEstateAgreement, termsAndConditionsError,
          termsAndConditionsLabel, termsAndConditionsRequiredLabel, zillowIncAgreement);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. If legalDisclaimer
    // were the first view absent, the message would end in id/legalDisclaimer, which points at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every public field non-null, as the annotations promise, instead of handing
    // back a binding with holes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
