/*
 * Wraps an inflated contact_message_no_contacts layout, whose root is a ConstraintLayout, and
 * keeps references to its icon and text container. Inflate builds the tree and passes the root to
 * bind, which looks up both children and throws naming the first one absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactMessageNoContactsBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, so bind's cast fails if the layout's top element is any
   * other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noContactIcon;

  @NonNull
  public final LinearLayout noContactTextContainer;

  private ContactMessageNoContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noContactIcon, @NonNull LinearLayout noContactTextContainer) {
    this.rootView = rootView;
    this.noContactIcon = noContactIcon;
    this.noContactTextContainer = noContactTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageNoContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageNoContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.contact_message_no_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageNoContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // With only two lookups, a missing icon stops at the first break, and the message names
    // noContactIcon even if the container is also absent.
    missingId: {
      id = R.id.noContactIcon;
      ImageView noContactIcon = rootView.findViewById(id);
      if (noContactIcon == null) {
        break missingId;
      }

      id = R.id.noContactTextContainer;
      LinearLayout noContactTextContainer = rootView.findViewById(id);
      if (noContactTextContainer == null) {
        break missingId;
      }

      return new ContactMessageNoContactsBinding((ConstraintLayout) rootView, noContactIcon,
          noContactTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
