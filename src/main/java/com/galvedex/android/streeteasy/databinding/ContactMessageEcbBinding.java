/*
 * Wraps an inflated contact_message_ecb layout and keeps direct references to its five required
 * child views. The included message layout is held as its own nested binding. The inflate methods
 * build the view tree and pass its root to bind, which finds each child once and throws if any is
 * absent. The references are final, so callers read the fields instead of searching the tree
 * again.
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

import com.galvedex.android.streeteasy.ContactAgentsRecyclerView;
import com.galvedex.android.streeteasy.R;

public final class ContactMessageEcbBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAgentInlineTitle;

  @NonNull
  public final TextView contactAgentLegalDisclaimer;

  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  @NonNull
  public final ContactAgentsRecyclerView contactAgentRecyclerview;

  private ContactMessageEcbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAgentInlineTitle, @NonNull TextView contactAgentLegalDisclaimer,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull ContactAgentsRecyclerView contactAgentRecyclerview) {
    this.rootView = rootView;
    this.contactAgentInlineTitle = contactAgentInlineTitle;
    this.contactAgentLegalDisclaimer = contactAgentLegalDisclaimer;
    this.contactAgentLegalDisclaimerDivider = contactAgentLegalDisclaimerDivider;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
    this.contactAgentRecyclerview = contactAgentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageEcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageEcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while still
    // returning the layout's own root, which is what bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.contact_message_ecb, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageEcbBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The id is assigned before each lookup, so a break leaves the first missing id in it. For
    // example, if the title is found but the disclaimer is absent, lookup stops there and the
    // message names contact_agent_legal_disclaimer.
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
      // The nested bind checks the included layout's own children and can throw for them before
      // the recycler view is looked up.
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      id = R.id.contact_agent_recyclerview;
      ContactAgentsRecyclerView contactAgentRecyclerview = rootView.findViewById(id);
      if (contactAgentRecyclerview == null) {
        break missingId;
      }

      return new ContactMessageEcbBinding((LinearLayout) rootView, contactAgentInlineTitle,
          contactAgentLegalDisclaimer, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout, contactAgentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
