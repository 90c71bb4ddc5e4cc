/*
 * Wraps the contact_agent_agent_card layout, rooted in a ConstraintLayout, and exposes the card's
 * agency, name, license and number texts, its photo and badge images, and a CheckBox. Callers get
 * an instance from inflate, which builds the tree and delegates to bind, or from bind on an
 * existing tree. bind resolves all seven children before the private constructor stores them in
 * final fields.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactAgentAgentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactAgentCardAgency;

  /**
   * A CheckBox here, while ContactAgentCardBinding types the same id as an ImageView; the lookup
   * result is cast to the declared local type, so a layout holding another view class under this
   * id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CheckBox contactAgentCardCheck;

  @NonNull
  public final ImageView contactAgentCardImage;

  @NonNull
  public final TextView contactAgentCardLicense;

  @NonNull
  public final TextView contactAgentCardName;

  @NonNull
  public final TextView contactAgentCardNumber;

  @NonNull
  public final ImageView contactAgentCardPro;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private ContactAgentAgentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactAgentCardAgency, @NonNull CheckBox contactAgentCardCheck,
      @NonNull ImageView contactAgentCardImage, @NonNull TextView contactAgentCardLicense,
      @NonNull TextView contactAgentCardName, @NonNull TextView contactAgentCardNumber,
      @NonNull ImageView contactAgentCardPro) {
    this.rootView = rootView;
    this.contactAgentCardAgency = contactAgentCardAgency;
    this.contactAgentCardCheck = contactAgentCardCheck;
    this.contactAgentCardImage = contactAgentCardImage;
    this.contactAgentCardLicense = contactAgentCardLicense;
    this.contactAgentCardName = contactAgentCardName;
    this.contactAgentCardNumber = contactAgentCardNumber;
    this.contactAgentCardPro = contactAgentCardPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attaches to nothing and applies no parent layout params.
   */
  @NonNull
  public static ContactAgentAgentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentAgentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card root itself; attachment, when
    // asked for, happens through addView below.
    View root = inflater.inflate(R.layout.contact_agent_agent_card, parent, false);
    // Needs a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentAgentCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its id.
    int id;
    // A null result breaks out with id naming that lookup; views after it are not searched, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.contactAgentCardAgency;
      TextView contactAgentCardAgency = rootView.findViewById(id);
      if (contactAgentCardAgency == null) {
        break missingId;
      }

      id = R.id.contactAgentCardCheck;
      CheckBox contactAgentCardCheck = rootView.findViewById(id);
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

      id = R.id.contactAgentCardPro;
      ImageView contactAgentCardPro = rootView.findViewById(id);
      if (contactAgentCardPro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContactAgentAgentCardBinding((ConstraintLayout) rootView, contactAgentCardAgency,
          contactAgentCardCheck, contactAgentCardImage, contactAgentCardLicense,
          contactAgentCardName, contactAgentCardNumber, contactAgentCardPro);
    }
    // Builds the message from the resource name of id; e.g. a missing contactAgentCardPro yields
    // that name after six successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
