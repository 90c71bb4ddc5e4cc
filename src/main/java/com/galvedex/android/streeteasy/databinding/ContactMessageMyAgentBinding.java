/*
 * Wraps an inflated contact_message_my_agent layout and keeps references to a title,
 * myAgentCancelRelationship and two included layouts held as nested bindings. Inflate builds the
 * tree and hands its root to bind. bind resolves each child once, binds the included layouts as it
 * meets them, and throws naming the first id it cannot find.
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

public final class ContactMessageMyAgentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAgentInlineTitle;

  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  @NonNull
  public final ContactAgentCardBinding myAgentBox;

  @NonNull
  public final TextView myAgentCancelRelationship;

  private ContactMessageMyAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAgentInlineTitle,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull ContactAgentCardBinding myAgentBox,
      @NonNull TextView myAgentCancelRelationship) {
    this.rootView = rootView;
    this.contactAgentInlineTitle = contactAgentInlineTitle;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
    this.myAgentBox = myAgentBox;
    this.myAgentCancelRelationship = myAgentCancelRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_message_my_agent, parent, false);
    // Attaching only after inflating keeps root as the layout's own top view. A null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageMyAgentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contact_agent_inline_title;
      TextView contactAgentInlineTitle = rootView.findViewById(id);
      if (contactAgentInlineTitle == null) {
        break missingId;
      }

      id = R.id.contact_agent_message_layout;
      View contactAgentMessageLayout = rootView.findViewById(id);
      if (contactAgentMessageLayout == null) {
        break missingId;
      }
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      // The two nested bindings come from separate ids, so the card under my_agent_box is checked
      // only after the message layout and its children pass.
      id = R.id.my_agent_box;
      View myAgentBox = rootView.findViewById(id);
      if (myAgentBox == null) {
        break missingId;
      }
      ContactAgentCardBinding binding_myAgentBox = ContactAgentCardBinding.bind(myAgentBox);

      id = R.id.my_agent_cancel_relationship;
      TextView myAgentCancelRelationship = rootView.findViewById(id);
      if (myAgentCancelRelationship == null) {
        break missingId;
      }

      return new ContactMessageMyAgentBinding((LinearLayout) rootView, contactAgentInlineTitle,
          binding_contactAgentMessageLayout, binding_myAgentBox, myAgentCancelRelationship);
    }
    // Reached only by a break, so id names the first missing view; for example, my_agent_box if
    // the card include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
