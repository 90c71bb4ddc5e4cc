/*
 * Wraps the contact_agent_my_agent_loading layout, whose root is a LinearLayout and which exposes
 * no child views, so bind only checks and casts the root. inflate builds the tree and delegates to
 * bind.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactAgentMyAgentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContactAgentMyAgentLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentMyAgentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentMyAgentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the root; a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.contact_agent_my_agent_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentMyAgentLoadingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only ways bind can
    // fail; the message names the parameter, not a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactAgentMyAgentLoadingBinding((LinearLayout) rootView);
  }
}
