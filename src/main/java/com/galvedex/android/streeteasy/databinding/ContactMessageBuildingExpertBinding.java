/*
 * Wraps the building-expert contact layout under a LinearLayout root. It holds plain views for the
 * title area, help icons, disclaimers and seller-agent text, and two nested bindings: a
 * ContactAgentMessageBinding and a ContactExpertInfoBinding. inflate builds the tree and passes it
 * to bind. bind looks up the eleven ids in a fixed order, building each nested binding from its
 * container view as soon as that view is found. The first missing id, whether outer or inside a
 * nested binding, ends binding with an exception, so a returned instance has every field set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactMessageBuildingExpertBinding implements ViewBinding {
  /**
   * Exposed by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advertisementDisclosure;

  @NonNull
  public final ImageView contactAgentInlineHelp;

  @NonNull
  public final ImageView contactAgentInlineHelpEcb;

  /**
   * Unlike the same-named field in the other contact bindings, this id holds a ConstraintLayout
   * here; the title string lives in contactAgentInlineTitleText.
   */
  @NonNull
  public final ConstraintLayout contactAgentInlineTitle;

  @NonNull
  public final TextView contactAgentInlineTitleText;

  @NonNull
  public final TextView contactAgentLegalDisclaimer;

  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  /**
   * Nested binding, built from the view at contact_agent_message_layout.
   */
  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  /**
   * Nested binding whose six views are found inside the contact_expert_info view, not across the
   * whole root.
   */
  @NonNull
  public final ContactExpertInfoBinding contactExpertInfo;

  @NonNull
  public final View sellersAgentDivider;

  @NonNull
  public final TextView sellersAgentText;

  private ContactMessageBuildingExpertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advertisementDisclosure, @NonNull ImageView contactAgentInlineHelp,
      @NonNull ImageView contactAgentInlineHelpEcb,
      @NonNull ConstraintLayout contactAgentInlineTitle,
      @NonNull TextView contactAgentInlineTitleText, @NonNull TextView contactAgentLegalDisclaimer,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull ContactExpertInfoBinding contactExpertInfo, @NonNull View sellersAgentDivider,
      @NonNull TextView sellersAgentText) {
    this.rootView = rootView;
    this.advertisementDisclosure = advertisementDisclosure;
    this.contactAgentInlineHelp = contactAgentInlineHelp;
    this.contactAgentInlineHelpEcb = contactAgentInlineHelpEcb;
    this.contactAgentInlineTitle = contactAgentInlineTitle;
    this.contactAgentInlineTitleText = contactAgentInlineTitleText;
    this.contactAgentLegalDisclaimer = contactAgentLegalDisclaimer;
    this.contactAgentLegalDisclaimerDivider = contactAgentLegalDisclaimerDivider;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
    this.contactExpertInfo = contactExpertInfo;
    this.sellersAgentDivider = sellersAgentDivider;
    this.sellersAgentText = sellersAgentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageBuildingExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageBuildingExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent requires a non-null parent for the
    // addView.
    View root = inflater.inflate(R.layout.contact_message_building_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageBuildingExpertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: if the layout has everything except sellers_agent_text, ten lookups and both nested
    // binds succeed, then the last lookup fails and the exception reports id/sellers_agent_text.
    missingId: {
      id = R.id.advertisement_disclosure;
      TextView advertisementDisclosure = rootView.findViewById(id);
      if (advertisementDisclosure == null) {
        break missingId;
      }

      id = R.id.contact_agent_inline_help;
      ImageView contactAgentInlineHelp = rootView.findViewById(id);
      if (contactAgentInlineHelp == null) {
        break missingId;
      }

      id = R.id.contact_agent_inline_help_ecb;
      ImageView contactAgentInlineHelpEcb = rootView.findViewById(id);
      if (contactAgentInlineHelpEcb == null) {
        break missingId;
      }

      id = R.id.contact_agent_inline_title;
      // Assigned as ConstraintLayout, so a different view class at this id throws
      // ClassCastException here instead of falling through to the missing-view path.
      ConstraintLayout contactAgentInlineTitle = rootView.findViewById(id);
      if (contactAgentInlineTitle == null) {
        break missingId;
      }

      id = R.id.contact_agent_inline_title_text;
      TextView contactAgentInlineTitleText = rootView.findViewById(id);
      if (contactAgentInlineTitleText == null) {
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
      // Fetched as a plain View only to be handed to the nested binding.
      View contactAgentMessageLayout = rootView.findViewById(id);
      if (contactAgentMessageLayout == null) {
        break missingId;
      }
      // Runs before the expert-info lookup, so a fault in the message section is reported first.
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      id = R.id.contact_expert_info;
      // Only the container is checked here; its children are checked by the nested bind.
      View contactExpertInfo = rootView.findViewById(id);
      if (contactExpertInfo == null) {
        break missingId;
      }
      // ContactExpertInfoBinding.bind searches within this view. A missing inner view such as
      // expert_photo is reported under its own name, not as contact_expert_info, and that
      // exception passes straight out of this method.
      ContactExpertInfoBinding binding_contactExpertInfo = ContactExpertInfoBinding.bind(contactExpertInfo);

      id = R.id.sellers_agent_divider;
      View sellersAgentDivider = rootView.findViewById(id);
      if (sellersAgentDivider == null) {
        break missingId;
      }

      id = R.id.sellers_agent_text;
      TextView sellersAgentText = rootView.findViewById(id);
      if (sellersAgentText == null) {
        break missingId;
      }

      // Reached only once all nine outer lookups and both nested binds have succeeded; the
      // LinearLayout cast can still throw if the root type differs.
      return new ContactMessageBuildingExpertBinding((LinearLayout) rootView, advertisementDisclosure,
          contactAgentInlineHelp, contactAgentInlineHelpEcb, contactAgentInlineTitle,
          contactAgentInlineTitleText, contactAgentLegalDisclaimer, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout, binding_contactExpertInfo, sellersAgentDivider,
          sellersAgentText);
    }
    // id holds the first outer id that returned null. Failures inside the nested binds never reach
    // this line, because they throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
