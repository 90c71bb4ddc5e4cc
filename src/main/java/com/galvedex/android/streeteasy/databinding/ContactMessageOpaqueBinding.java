/*
 * Wraps an inflated contact_message_opaque layout and keeps final references to its twelve
 * required children. These are text views, two dividers, a ConstraintLayout header, and the
 * included message layout held as a nested binding. Inflate builds the tree and passes its root to
 * bind, which resolves every child once, in the order the fields are declared, and throws naming
 * the first one it cannot find. No child is optional, so a layout lacking any of these ids cannot
 * be bound at all.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactMessageOpaqueBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closingSupportText;

  @NonNull
  public final TextView contactAgentInlineTitle;

  @NonNull
  public final TextView contactAgentLegalDisclaimer;

  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  /**
   * The included message layout as a nested binding; its own children are reached through that
   * binding's fields.
   */
  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  @NonNull
  public final TextView contactAgentSellersAgent;

  @NonNull
  public final TextView negotiateText;

  @NonNull
  public final TextView paAdDisclosure;

  /**
   * Typed as ConstraintLayout, so the view found under pa_header must be one or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout paHeader;

  @NonNull
  public final TextView paHeaderText;

  @NonNull
  public final TextView representYouText;

  @NonNull
  public final View sellersAgentDivider;

  /**
   * Private so that instances come only from bind, after all twelve children have been found.
   */
  private ContactMessageOpaqueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closingSupportText, @NonNull TextView contactAgentInlineTitle,
      @NonNull TextView contactAgentLegalDisclaimer,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull TextView contactAgentSellersAgent, @NonNull TextView negotiateText,
      @NonNull TextView paAdDisclosure, @NonNull ConstraintLayout paHeader,
      @NonNull TextView paHeaderText, @NonNull TextView representYouText,
      @NonNull View sellersAgentDivider) {
    this.rootView = rootView;
    this.closingSupportText = closingSupportText;
    this.contactAgentInlineTitle = contactAgentInlineTitle;
    this.contactAgentLegalDisclaimer = contactAgentLegalDisclaimer;
    this.contactAgentLegalDisclaimerDivider = contactAgentLegalDisclaimerDivider;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
    this.contactAgentSellersAgent = contactAgentSellersAgent;
    this.negotiateText = negotiateText;
    this.paAdDisclosure = paAdDisclosure;
    this.paHeader = paHeader;
    this.paHeaderText = paHeaderText;
    this.representYouText = representYouText;
    this.sellersAgentDivider = sellersAgentDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageOpaqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageOpaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.contact_message_opaque, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageOpaqueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so a break carries the first missing id out. For
    // example, if everything through negotiate_text is found but paAdDisclosure is not, the eighth
    // lookup breaks and the message names paAdDisclosure.
    missingId: {
      id = R.id.closing_support_text;
      TextView closingSupportText = rootView.findViewById(id);
      if (closingSupportText == null) {
        break missingId;
      }

      id = R.id.contact_agent_inline_title;
      TextView contactAgentInlineTitle = rootView.findViewById(id);
      if (contactAgentInlineTitle == null) {
        break missingId;
      }

      id = R.id.contact_agent_legal_disclaimer;
      TextView contactAgentLegalDisclaimer = rootView.findViewById(id);
      if (contactAgentLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.contact_agent_legal_disclaimer_divider;
      View contactAgentLegalDisclaimerDivider = rootView.findViewById(id);
      if (contactAgentLegalDisclaimerDivider == null) {
        break missingId;
      }

      id = R.id.contact_agent_message_layout;
      View contactAgentMessageLayout = rootView.findViewById(id);
      if (contactAgentMessageLayout == null) {
        break missingId;
      }
      // The nested bind runs in sequence, so a child missing inside the included layout throws
      // from ContactAgentMessageBinding before contact_agent_sellers_agent is looked up.
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      id = R.id.contact_agent_sellers_agent;
      TextView contactAgentSellersAgent = rootView.findViewById(id);
      if (contactAgentSellersAgent == null) {
        break missingId;
      }

      id = R.id.negotiate_text;
      TextView negotiateText = rootView.findViewById(id);
      if (negotiateText == null) {
        break missingId;
      }

      id = R.id.paAdDisclosure;
      TextView paAdDisclosure = rootView.findViewById(id);
      if (paAdDisclosure == null) {
        break missingId;
      }

      id = R.id.pa_header;
      ConstraintLayout paHeader = rootView.findViewById(id);
      if (paHeader == null) {
        break missingId;
      }

      id = R.id.pa_header_text;
      TextView paHeaderText = rootView.findViewById(id);
      if (paHeaderText == null) {
        break missingId;
      }

      id = R.id.represent_you_text;
      TextView representYouText = rootView.findViewById(id);
      if (representYouText == null) {
        break missingId;
      }

      id = R.id.sellers_agent_divider;
      View sellersAgentDivider = rootView.findViewById(id);
      if (sellersAgentDivider == null) {
        break missingId;
      }

      return new ContactMessageOpaqueBinding((LinearLayout) rootView, closingSupportText,
          contactAgentInlineTitle, contactAgentLegalDisclaimer, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout, contactAgentSellersAgent, negotiateText,
          paAdDisclosure, paHeader, paHeaderText, representYouText, sellersAgentDivider);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
