/*
 * Wraps the contact_agent_card layout, rooted in a ConstraintLayout, and exposes ten child views:
 * agency, building-expert, license, name and number texts, call, check, photo and badge images,
 * and an inner ConstraintLayout. inflate builds the tree and delegates to bind, or callers pass an
 * existing tree to bind. bind finds each child by id, stops at the first absent one with a
 * NullPointerException, and otherwise hands all of them to the private constructor. Fields are
 * final, so a binding always refers to the views it was bound to.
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

public final class ContactAgentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactAgentCardAgency;

  @NonNull
  public final TextView contactAgentCardBuildingExpert;

  @NonNull
  public final ImageView contactAgentCardCall;

  /**
   * An ImageView here, while ContactAgentAgentCardBinding types the same id as a CheckBox; in
   * contact_agent_card the view under this id must be an ImageView or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView contactAgentCardCheck;

  @NonNull
  public final ImageView contactAgentCardImage;

  @NonNull
  public final TextView contactAgentCardLicense;

  @NonNull
  public final TextView contactAgentCardName;

  @NonNull
  public final TextView contactAgentCardNumber;

  @NonNull
  public final ImageView contactAgentCardProBadge;

  /**
   * A container found inside the card; it is distinct from rootView unless the root itself carries
   * this id, because findViewById tests the root first.
   */
  @NonNull
  public final ConstraintLayout contactAgentDetails;

  /**
   * Private; bind is the only caller.
   */
  private ContactAgentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactAgentCardAgency, @NonNull TextView contactAgentCardBuildingExpert,
      @NonNull ImageView contactAgentCardCall, @NonNull ImageView contactAgentCardCheck,
      @NonNull ImageView contactAgentCardImage, @NonNull TextView contactAgentCardLicense,
      @NonNull TextView contactAgentCardName, @NonNull TextView contactAgentCardNumber,
      @NonNull ImageView contactAgentCardProBadge,
      @NonNull ConstraintLayout contactAgentDetails) {
    this.rootView = rootView;
    this.contactAgentCardAgency = contactAgentCardAgency;
    this.contactAgentCardBuildingExpert = contactAgentCardBuildingExpert;
    this.contactAgentCardCall = contactAgentCardCall;
    this.contactAgentCardCheck = contactAgentCardCheck;
    this.contactAgentCardImage = contactAgentCardImage;
    this.contactAgentCardLicense = contactAgentCardLicense;
    this.contactAgentCardName = contactAgentCardName;
    this.contactAgentCardNumber = contactAgentCardNumber;
    this.contactAgentCardProBadge = contactAgentCardProBadge;
    this.contactAgentDetails = contactAgentDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the card with no parent, so it is neither attached nor given parent layout params.
   */
  @NonNull
  public static ContactAgentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the card root, which is the view bind must search;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.contact_agent_card, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks with id set to it. For example, if contactAgentCardCall is absent,
    // the agency and building-expert views are found, id becomes R.id.contactAgentCardCall, and
    // the remaining seven are never searched.
    missingId: {
      id = R.id.contactAgentCardAgency;
      TextView contactAgentCardAgency = rootView.findViewById(id);
      if (contactAgentCardAgency == null) {
        break missingId;
      }

      id = R.id.contactAgentCardBuildingExpert;
      TextView contactAgentCardBuildingExpert = rootView.findViewById(id);
      if (contactAgentCardBuildingExpert == null) {
        break missingId;
      }

      id = R.id.contactAgentCardCall;
      ImageView contactAgentCardCall = rootView.findViewById(id);
      if (contactAgentCardCall == null) {
        break missingId;
      }

      id = R.id.contactAgentCardCheck;
      ImageView contactAgentCardCheck = rootView.findViewById(id);
      if (contactAgentCardCheck == null) {
        break missingId;
      }

      id = R.id.contactAgentCardImage;
      ImageView contactAgentCardImage = rootView.findViewById(id);
      if (contactAgentCardImage == null) {
        break missingId;
      }

      id = R.id.contactAgentCardLicense;
      TextView contactAgentCardLicense = rootView.findViewById(id);
      if (contactAgentCardLicense == null) {
        break missingId;
      }

      id = R.id.contactAgentCardName;
      TextView contactAgentCardName = rootView.findViewById(id);
      if (contactAgentCardName == null) {
        break missingId;
      }

      id = R.id.contactAgentCardNumber;
      TextView contactAgentCardNumber = rootView.findViewById(id);
      if (contactAgentCardNumber == null) {
        break missingId;
      }

      id = R.id.contactAgentCardProBadge;
      ImageView contactAgentCardProBadge = rootView.findViewById(id);
      if (contactAgentCardProBadge == null) {
        break missingId;
      }

      id = R.id.contactAgentDetails;
      ConstraintLayout contactAgentDetails = rootView.findViewById(id);
      if (contactAgentDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContactAgentCardBinding((ConstraintLayout) rootView, contactAgentCardAgency,
          contactAgentCardBuildingExpert, contactAgentCardCall, contactAgentCardCheck,
          contactAgentCardImage, contactAgentCardLicense, contactAgentCardName,
          contactAgentCardNumber, contactAgentCardProBadge, contactAgentDetails);
    }
    // Converts the failed id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
