/*
 * Wraps an inflated contact_message_rental layout and keeps references to its six required
 * children. These include a plain RecyclerView with its own divider and the included message
 * layout held as a nested binding. Inflate builds the tree and passes its root to bind, which
 * looks each child up once in field order and throws naming the first one absent. The fields are
 * final, so the references stay fixed for the binding's lifetime.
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

public final class ContactMessageRentalBinding implements ViewBinding {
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

  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  /**
   * Typed as the androidx RecyclerView, so any RecyclerView subclass under that id is accepted.
   */
  @NonNull
  public final RecyclerView contactAgentRecyclerview;

  @NonNull
  public final View contactAgentRecyclerviewDivider;

  private ContactMessageRentalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAgentInlineTitle, @NonNull TextView contactAgentLegalDisclaimer,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull RecyclerView contactAgentRecyclerview,
      @NonNull View contactAgentRecyclerviewDivider) {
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
  public static ContactMessageRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.contact_message_rental, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageRentalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so a break carries out the first missing id. For
    // instance, if only contact_agent_recyclerview_divider is absent, all five earlier lookups and
    // the nested bind succeed, and the sixth breaks with that id.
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
      // The nested bind can throw for a child missing inside the included layout before the
      // recycler view here is checked.
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      id = R.id.contact_agent_recyclerview;
      RecyclerView contactAgentRecyclerview = rootView.findViewById(id);
      if (contactAgentRecyclerview == null) {
        break missingId;
      }

      id = R.id.contact_agent_recyclerview_divider;
      View contactAgentRecyclerviewDivider = rootView.findViewById(id);
      if (contactAgentRecyclerviewDivider == null) {
        break missingId;
      }

      return new ContactMessageRentalBinding((LinearLayout) rootView, contactAgentInlineTitle,
          contactAgentLegalDisclaimer, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout, contactAgentRecyclerview, contactAgentRecyclerviewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
