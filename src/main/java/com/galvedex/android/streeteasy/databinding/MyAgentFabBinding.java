/*
 * Binds the my_agent_fab layout: a LinearLayout root with a TextView, myAgentName, and an
 * ImageView, myAgentProfile, both required. inflate builds the tree and forwards it to bind. bind
 * resolves both IDs in order and returns a holder only when both are found; otherwise it throws
 * with the missing ID's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of my_agent_fab.xml.
 */
public final class MyAgentFabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myAgentName;

  @NonNull
  public final ImageView myAgentProfile;

  private MyAgentFabBinding(@NonNull LinearLayout rootView, @NonNull TextView myAgentName, @NonNull ImageView myAgentProfile) {
    this.rootView = rootView;
    this.myAgentName = myAgentName;
    this.myAgentProfile = myAgentProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAgentFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAgentFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root; the parent, when
    // given, only supplies layout params, and addView attaches the root afterwards if requested.
    View root = inflater.inflate(R.layout.my_agent_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAgentFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myAgentName;
      TextView myAgentName = ViewBindings.findChildViewById(rootView, id);
      if (myAgentName == null) {
        break missingId;
      }

      // Reached only if myAgentName was found, so a break from here means myAgentProfile is the
      // missing view.
      id = R.id.myAgentProfile;
      ImageView myAgentProfile = ViewBindings.findChildViewById(rootView, id);
      if (myAgentProfile == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, or it throws ClassCastException.
      return new MyAgentFabBinding((LinearLayout) rootView, myAgentName, myAgentProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
