/*
 * Wraps the agent_details_top_item layout, rooted in a LinearLayout, and exposes its agent header
 * views, a disclaimer and its divider, plus a nested ContactAgentMessageBinding for the message
 * form included in it. The inflate methods build the tree and call bind. bind looks up the header
 * views, then finds the included form's root and hands it to ContactAgentMessageBinding.bind, so
 * one call wires both levels. All fields are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class AgentDetailsTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentCompany;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View agentDetailsHighlightBar;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final TextView agentLicense;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView agentPro;

  @NonNull
  public final TextView contactAgentLegalDisclaimer;

  @NonNull
  public final View contactAgentLegalDisclaimerDivider;

  /**
   * Not a view but a second binding; its own fields reach the form's inputs, and its getRoot is
   * the view found under contact_agent_message_layout.
   */
  @NonNull
  public final ContactAgentMessageBinding contactAgentMessageLayout;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private AgentDetailsTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentCompany, @NonNull View agentDetailsHighlightBar,
      @NonNull ImageView agentImage, @NonNull TextView agentLicense, @NonNull TextView agentName,
      @NonNull ImageView agentPro, @NonNull TextView contactAgentLegalDisclaimer,
      @NonNull View contactAgentLegalDisclaimerDivider,
      @NonNull ContactAgentMessageBinding contactAgentMessageLayout) {
    this.rootView = rootView;
    this.agentCompany = agentCompany;
    this.agentDetailsHighlightBar = agentDetailsHighlightBar;
    this.agentImage = agentImage;
    this.agentLicense = agentLicense;
    this.agentName = agentName;
    this.agentPro = agentPro;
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
  public static AgentDetailsTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentDetailsTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root, not the parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.agent_details_top_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentDetailsTopItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.agentCompany;
      TextView agentCompany = rootView.findViewById(id);
      if (agentCompany == null) {
        break missingId;
      }

      id = R.id.agentDetailsHighlightBar;
      View agentDetailsHighlightBar = rootView.findViewById(id);
      if (agentDetailsHighlightBar == null) {
        break missingId;
      }

      id = R.id.agentImage;
      ImageView agentImage = rootView.findViewById(id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.agentLicense;
      TextView agentLicense = rootView.findViewById(id);
      if (agentLicense == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextView agentName = rootView.findViewById(id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agentPro;
      ImageView agentPro = rootView.findViewById(id);
      if (agentPro == null) {
        break missingId;
      }

      id = R.id.contactAgentLegalDisclaimer;
      TextView contactAgentLegalDisclaimer = rootView.findViewById(id);
      if (contactAgentLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.contactAgentLegalDisclaimerDivider;
      View contactAgentLegalDisclaimerDivider = rootView.findViewById(id);
      if (contactAgentLegalDisclaimerDivider == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; look the layout entry up by
      // this id.
      id = R.id.contact_agent_message_layout;
      View contactAgentMessageLayout = rootView.findViewById(id);
      if (contactAgentMessageLayout == null) {
        break missingId;
      }
      // Runs only after the include root is found. If a view inside the form is missing, the
      // nested bind throws its own NullPointerException naming that inner id, and this method
      // never reaches its own throw.
      ContactAgentMessageBinding binding_contactAgentMessageLayout = ContactAgentMessageBinding.bind(contactAgentMessageLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AgentDetailsTopItemBinding((LinearLayout) rootView, agentCompany,
          agentDetailsHighlightBar, agentImage, agentLicense, agentName, agentPro,
          contactAgentLegalDisclaimer, contactAgentLegalDisclaimerDivider,
          binding_contactAgentMessageLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null, e.g.
    // R.id.agentLicense if that view is absent after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
