/*
 * Wraps the contact_agent_message layout, a LinearLayout form with sender name, email and phone
 * fields, a message box, a CC field of the app's EmailCompletionView type, two checkboxes, two
 * TextViews under button ids and a separate LinearLayout. inflate builds the tree and calls bind.
 * bind is also called by AgentDetailsTopItemBinding with the included form's root, so the same ten
 * lookups apply whether the form stands alone or is nested. Every field is final and set once.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.EmailCompletionView;

public final class ContactAgentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allowEmailCheck;

  /**
   * A TextView, not a Button; any TextView subclass under this id, Button included, satisfies the
   * cast.
   */
  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView contactAgentButton;

  @NonNull
  public final EmailCompletionView contactAgentCc;

  /**
   * Email, phone and sender name are AutoCompleteTextView, so each can show suggestions once a
   * caller sets an adapter on it.
   */
  @NonNull
  public final AutoCompleteTextView contactAgentEmail;

  @NonNull
  public final EditText contactAgentMessage;

  @NonNull
  public final AutoCompleteTextView contactAgentPhone;

  @NonNull
  public final LinearLayout contactAgentPhoneBox;

  @NonNull
  public final AutoCompleteTextView contactAgentSenderName;

  @NonNull
  public final CheckBox selfCc;

  /**
   * Private; reached only from bind after its null checks.
   */
  private ContactAgentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allowEmailCheck, @NonNull TextView callButton,
      @NonNull TextView contactAgentButton, @NonNull EmailCompletionView contactAgentCc,
      @NonNull AutoCompleteTextView contactAgentEmail, @NonNull EditText contactAgentMessage,
      @NonNull AutoCompleteTextView contactAgentPhone, @NonNull LinearLayout contactAgentPhoneBox,
      @NonNull AutoCompleteTextView contactAgentSenderName, @NonNull CheckBox selfCc) {
    this.rootView = rootView;
    this.allowEmailCheck = allowEmailCheck;
    this.callButton = callButton;
    this.contactAgentButton = contactAgentButton;
    this.contactAgentCc = contactAgentCc;
    this.contactAgentEmail = contactAgentEmail;
    this.contactAgentMessage = contactAgentMessage;
    this.contactAgentPhone = contactAgentPhone;
    this.contactAgentPhoneBox = contactAgentPhoneBox;
    this.contactAgentSenderName = contactAgentSenderName;
    this.selfCc = selfCc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the method gets the form root back; adding it to the parent is done by
    // hand below.
    View root = inflater.inflate(R.layout.contact_agent_message, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentMessageBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids here mix snake_case, as in allow_email_check and contact_agent_phone_box, with
      // camelCase, while every field is camelCase; match fields to layout entries by these ids.
      id = R.id.allow_email_check;
      CheckBox allowEmailCheck = rootView.findViewById(id);
      if (allowEmailCheck == null) {
        break missingId;
      }

      id = R.id.callButton;
      TextView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.contactAgentButton;
      TextView contactAgentButton = rootView.findViewById(id);
      if (contactAgentButton == null) {
        break missingId;
      }

      // The view under this id must be an EmailCompletionView or subclass, or the assignment
      // throws ClassCastException before the null check is reached.
      id = R.id.contactAgentCc;
      EmailCompletionView contactAgentCc = rootView.findViewById(id);
      if (contactAgentCc == null) {
        break missingId;
      }

      id = R.id.contactAgentEmail;
      AutoCompleteTextView contactAgentEmail = rootView.findViewById(id);
      if (contactAgentEmail == null) {
        break missingId;
      }

      id = R.id.contactAgentMessage;
      EditText contactAgentMessage = rootView.findViewById(id);
      if (contactAgentMessage == null) {
        break missingId;
      }

      id = R.id.contactAgentPhone;
      AutoCompleteTextView contactAgentPhone = rootView.findViewById(id);
      if (contactAgentPhone == null) {
        break missingId;
      }

      id = R.id.contact_agent_phone_box;
      LinearLayout contactAgentPhoneBox = rootView.findViewById(id);
      if (contactAgentPhoneBox == null) {
        break missingId;
      }

      id = R.id.contactAgentSenderName;
      AutoCompleteTextView contactAgentSenderName = rootView.findViewById(id);
      if (contactAgentSenderName == null) {
        break missingId;
      }

      id = R.id.selfCc;
      CheckBox selfCc = rootView.findViewById(id);
      if (selfCc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which also holds for the
      // include root passed from AgentDetailsTopItemBinding.
      return new ContactAgentMessageBinding((LinearLayout) rootView, allowEmailCheck, callButton,
          contactAgentButton, contactAgentCc, contactAgentEmail, contactAgentMessage, contactAgentPhone,
          contactAgentPhoneBox, contactAgentSenderName, selfCc);
    }
    // Reached only through a break; e.g. if selfCc is absent, nine lookups succeed and the message
    // names the selfCc resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
