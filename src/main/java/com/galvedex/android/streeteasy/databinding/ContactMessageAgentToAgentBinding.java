/*
 * Wraps the agent-to-agent contact layout: a title, a nested message section, an agents list, a
 * learn-more text and a divider under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves each child by id in order. For the message section it finds the container
 * and wraps it in its own ContactAgentMessageBinding. A missing id ends the lookups and is
 * reported by resource name.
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

public final class ContactMessageAgentToAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAgentInlineTitle;

  /**
   * Holds a nested binding rather than a view. It is built in bind from the view found at
   * contact_agent_message_layout.
   */
  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  /**
   * Typed as the custom ContactAgentsRecyclerView. If the view at that id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContactAgentsRecyclerView contactAgentRecyclerview;

  @NonNull
  public final TextView learnMorePaTextView;

  /**
   * Typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View upsellDivider;

  private ContactMessageAgentToAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAgentInlineTitle,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout,
      @NonNull ContactAgentsRecyclerView contactAgentRecyclerview,
      @NonNull TextView learnMorePaTextView, @NonNull View upsellDivider) {
    this.rootView = rootView;
    this.contactAgentInlineTitle = contactAgentInlineTitle;
    this.contactAgentMessageLayout = contactAgentMessageLayout;
    this.contactAgentRecyclerview = contactAgentRecyclerview;
    this.learnMorePaTextView = learnMorePaTextView;
    this.upsellDivider = upsellDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageAgentToAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageAgentToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, parent must be non-null for the addView.
    View root = inflater.inflate(R.layout.contact_message_agent_to_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageAgentToAgentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.contact_agent_inline_title;
      TextView contactAgentInlineTitle = rootView.findViewById(id);
      if (contactAgentInlineTitle == null) {
        break missingId;
      }

      id = R.id.contact_agent_message_layout;
      // Looked up as a plain View, because it is passed whole to the nested binding instead of
      // being used directly.
      View contactAgentMessageLayout = rootView.findViewById(id);
      if (contactAgentMessageLayout == null) {
        break missingId;
      }
      // The nested bind runs here, before the recycler view, learn-more text and divider are
      // looked up. Any failure inside it surfaces ahead of a missing view later in this list.
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      id = R.id.contact_agent_recyclerview;
      ContactAgentsRecyclerView contactAgentRecyclerview = rootView.findViewById(id);
      if (contactAgentRecyclerview == null) {
        break missingId;
      }

      id = R.id.learn_more_pa_text_view;
      TextView learnMorePaTextView = rootView.findViewById(id);
      if (learnMorePaTextView == null) {
        break missingId;
      }

      id = R.id.upsell_divider;
      View upsellDivider = rootView.findViewById(id);
      if (upsellDivider == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is some other view group.
      return new ContactMessageAgentToAgentBinding((LinearLayout) rootView,
          contactAgentInlineTitle, binding_contactAgentMessageLayout, contactAgentRecyclerview,
          learnMorePaTextView, upsellDivider);
    }
    // Reached only through a break, when id holds the first outer id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
