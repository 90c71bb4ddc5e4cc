/*
 * Wraps an inflated contact_message_owner layout and keeps references to its title, legal
 * disclaimer, disclaimer divider, and the included message layout held as a nested binding.
 * Inflate builds the tree and hands its root to bind, which finds each child once and throws
 * naming the first id it cannot find. The fields are final and set only by the private
 * constructor.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactMessageOwnerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAgentInlineTitle;

  @NonNull
  public final TextView contactAgentLegalDisclaimer;

  /**
   * Kept as a plain View, so any view type under that id is accepted.
   */
  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  private ContactMessageOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAgentInlineTitle, @NonNull TextView contactAgentLegalDisclaimer,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout) {
    this.rootView = rootView;
    this.contactAgentInlineTitle = contactAgentInlineTitle;
    this.contactAgentLegalDisclaimer = contactAgentLegalDisclaimer;
    this.contactAgentLegalDisclaimerDivider = contactAgentLegalDisclaimerDivider;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, which is what bind
    // needs; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.contact_message_owner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageOwnerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id holds the id of each view just searched, so a break leaves the missing one in it. A
    // layout with everything but contact_agent_message_layout breaks at the fourth lookup and
    // reports that name.
    missingId: {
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
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      return new ContactMessageOwnerBinding((LinearLayout) rootView, contactAgentInlineTitle,
          contactAgentLegalDisclaimer, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
