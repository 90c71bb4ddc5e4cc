/*
 * Wraps an inflated contact_message_exclusive_shared_marketing layout and keeps references to its
 * five required children. Two of them, an agent card and the message layout, are included layouts
 * held as nested bindings. Inflate builds the tree, then bind finds every child once in a fixed
 * order and throws on the first one absent. The fields are final and set only by the private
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

public final class ContactMessageExclusiveSharedMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included agent card, reached through its own binding's fields rather than as a raw View.
   */
  @NonNull
  public final ContactAgentCardBinding agentLayout;

  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  @NonNull
  public final TextView inlineTitle;

  @NonNull
  public final TextView termsOfUse;

  private ContactMessageExclusiveSharedMarketingBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAgentCardBinding agentLayout,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull TextView inlineTitle, @NonNull TextView termsOfUse) {
    this.rootView = rootView;
    this.agentLayout = agentLayout;
    this.contactAgentLegalDisclaimerDivider = contactAgentLegalDisclaimerDivider;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
    this.inlineTitle = inlineTitle;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageExclusiveSharedMarketingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageExclusiveSharedMarketingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; passing true would make inflate
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.contact_message_exclusive_shared_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageExclusiveSharedMarketingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and id always holds the id just searched. If agentLayout itself
    // is absent, the first break fires and the message names agentLayout before either nested bind
    // runs.
    missingId: {
      id = R.id.agentLayout;
      View agentLayout = rootView.findViewById(id);
      if (agentLayout == null) {
        break missingId;
      }
      // Binding the card here means a missing child inside it throws from ContactAgentCardBinding
      // before the divider is even looked up.
      ContactAgentCardBinding binding_agentLayout = ContactAgentCardBinding.bind(agentLayout);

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

      id = R.id.inlineTitle;
      TextView inlineTitle = rootView.findViewById(id);
      if (inlineTitle == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TextView termsOfUse = rootView.findViewById(id);
      if (termsOfUse == null) {
        break missingId;
      }

      return new ContactMessageExclusiveSharedMarketingBinding((LinearLayout) rootView,
          binding_agentLayout, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout, inlineTitle, termsOfUse);
    }
    // getResourceName gives the readable package:type/name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
