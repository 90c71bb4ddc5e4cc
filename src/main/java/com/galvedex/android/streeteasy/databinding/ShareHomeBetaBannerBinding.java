/*
 * Binds a banner layout whose root is a ConstraintLayout holding three text views. Both inflate
 * overloads inflate without attaching, optionally add the result to parent, then call bind. bind
 * finds beta, description and title beneath the root, in that order. It throws with the first
 * missing id's resource name, and it exposes the root both through getRoot and as container.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class ShareHomeBetaBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beta;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ShareHomeBetaBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beta,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.beta = beta;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHomeBetaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHomeBetaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.share_home_beta_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHomeBetaBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beta;
      TextView beta = ViewBindings.findChildViewById(rootView, id);
      if (beta == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup, so rootView and container hold the same
      // object. The cast runs after the beta lookup has passed, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShareHomeBetaBannerBinding((ConstraintLayout) rootView, beta, container,
          description, title);
    }
    // Reached only by a break, so id still holds the failed lookup. getResourceName turns that id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
