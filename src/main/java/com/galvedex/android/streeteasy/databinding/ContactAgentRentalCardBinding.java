/*
 * Wraps the contact-agent rental card layout and holds direct references to its seven child views.
 * Both inflate overloads build the view tree and end in bind, which finds each child by id and
 * passes them all to the private constructor. bind checks the ids in a fixed order and throws on
 * the first one it cannot find, so a binding it returns has every field set. The card's root must
 * be a ConstraintLayout, because bind casts to that type and getRoot returns it.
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

public final class ContactAgentRentalCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactAgentCardAgency;

  @NonNull
  public final ImageView contactAgentCardImage;

  @NonNull
  public final TextView contactAgentCardLicense;

  @NonNull
  public final TextView contactAgentCardName;

  @NonNull
  public final TextView contactAgentCardNumber;

  @NonNull
  public final ImageView contactAgentCardPhone;

  @NonNull
  public final ImageView contactAgentCardPro;

  private ContactAgentRentalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactAgentCardAgency, @NonNull ImageView contactAgentCardImage,
      @NonNull TextView contactAgentCardLicense, @NonNull TextView contactAgentCardName,
      @NonNull TextView contactAgentCardNumber, @NonNull ImageView contactAgentCardPhone,
      @NonNull ImageView contactAgentCardPro) {
    this.rootView = rootView;
    this.contactAgentCardAgency = contactAgentCardAgency;
    this.contactAgentCardImage = contactAgentCardImage;
    this.contactAgentCardLicense = contactAgentCardLicense;
    this.contactAgentCardName = contactAgentCardName;
    this.contactAgentCardNumber = contactAgentCardNumber;
    this.contactAgentCardPhone = contactAgentCardPhone;
    this.contactAgentCardPro = contactAgentCardPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentRentalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no layout params for the root; the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentRentalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the addView below, so passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.contact_agent_rental_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the child lookups search the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ContactAgentRentalCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: if the layout lacks contact_agent_card_name, the first three lookups succeed and
    // the fourth returns null. id still holds R.id.contact_agent_card_name when the block is left,
    // so the exception names that view.
    missingId: {
      id = R.id.contact_agent_card_agency;
      TextView contactAgentCardAgency = rootView.findViewById(id);
      if (contactAgentCardAgency == null) {
        break missingId;
      }

      id = R.id.contact_agent_card_image;
      ImageView contactAgentCardImage = rootView.findViewById(id);
      if (contactAgentCardImage == null) {
        break missingId;
      }

      id = R.id.contact_agent_card_license;
      TextView contactAgentCardLicense = rootView.findViewById(id);
      if (contactAgentCardLicense == null) {
        break missingId;
      }

      id = R.id.contact_agent_card_name;
      TextView contactAgentCardName = rootView.findViewById(id);
      if (contactAgentCardName == null) {
        break missingId;
      }

      id = R.id.contact_agent_card_number;
      TextView contactAgentCardNumber = rootView.findViewById(id);
      if (contactAgentCardNumber == null) {
        break missingId;
      }

      id = R.id.contact_agent_card_phone;
      ImageView contactAgentCardPhone = rootView.findViewById(id);
      if (contactAgentCardPhone == null) {
        break missingId;
      }

      id = R.id.contact_agent_card_pro;
      ImageView contactAgentCardPro = rootView.findViewById(id);
      if (contactAgentCardPro == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ContactAgentRentalCardBinding((ConstraintLayout) rootView,
          contactAgentCardAgency, contactAgentCardImage, contactAgentCardLicense,
          contactAgentCardName, contactAgentCardNumber, contactAgentCardPhone, contactAgentCardPro);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
