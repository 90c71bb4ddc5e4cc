/*
 * Wraps the default contact layout: a title, a legal disclaimer with its divider, a nested message
 * section, and a list with its divider under a LinearLayout root. inflate builds the tree and
 * calls bind. bind resolves the six ids in order, wraps the message container in a
 * ContactAgentMessageBinding as soon as it is found, and throws with the resource name of the
 * first outer id it cannot find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactMessageDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAgentInlineTitle;

  @NonNull
  public final TextView contactAgentLegalDisclaimer;

  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  /**
   * Nested binding built from the view at contact_agent_message_layout, not a view itself.
   */
  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  /**
   * A plain RecyclerView here, whereas the agent-to-agent binding expects
   * ContactAgentsRecyclerView at the same id name.
   */
  @NonNull
  public final RecyclerView contactAgentRecyclerview;

  @NonNull
  public final View contactAgentRecyclerviewDivider;

  private ContactMessageDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAgentInlineTitle, @NonNull TextView contactAgentLegalDisclaimer,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull RecyclerView contactAgentRecyclerview, @NonNull View contactAgentRecyclerviewDivider) {
    this.rootView = rootView;
    this.contactAgentInlineTitle = contactAgentInlineTitle;
    this.contactAgentLegalDisclaimer = contactAgentLegalDisclaimer;
    this.contactAgentLegalDisclaimerDivider = contactAgentLegalDisclaimerDivider;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
    this.contactAgentRecyclerview = contactAgentRecyclerview;
    this.contactAgentRecyclerviewDivider = contactAgentRecyclerviewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when attachToParent is true, so a null parent is
    // allowed only with false.
    View root = inflater.inflate(R.layout.contact_message_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageDefaultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: if contact_agent_recyclerview_divider is the only id absent, the first five lookups
    // and the nested bind succeed, and the exception reports
    // id/contact_agent_recyclerview_divider.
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
      // Looked up as a plain View because only the nested binding uses it.
      View contactAgentMessageLayout = rootView.findViewById(id);
      if (contactAgentMessageLayout == null) {
        break missingId;
      }
      // The nested bind runs before the list and its divider are looked up, so a problem inside
      // the message section is reported first.
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      id = R.id.contact_agent_recyclerview;
      // Because the lookup is generic, a view at this id that is not a RecyclerView throws
      // ClassCastException on this assignment.
      RecyclerView contactAgentRecyclerview = rootView.findViewById(id);
      if (contactAgentRecyclerview == null) {
        break missingId;
      }

      id = R.id.contact_agent_recyclerview_divider;
      View contactAgentRecyclerviewDivider = rootView.findViewById(id);
      if (contactAgentRecyclerviewDivider == null) {
        break missingId;
      }

      // Reached only with every view found; the LinearLayout cast throws ClassCastException if the
      // root has a different type.
      return new ContactMessageDefaultBinding((LinearLayout) rootView, contactAgentInlineTitle,
          contactAgentLegalDisclaimer, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout, contactAgentRecyclerview,
          contactAgentRecyclerviewDivider);
    }
    // Reports the first outer id whose lookup returned null, using its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
