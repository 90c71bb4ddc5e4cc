/*
 * Binds the inbox_beta_banner layout, a ConstraintLayout with a close button and a beta label, to
 * typed final fields. bind looks up the two children by id; inflate builds the tree and hands its
 * root to bind. Together with those two lookups, bind fills container from the root itself, so a
 * missing child is the only way to reach the error path.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class InboxBetaBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton bannerCloseCta;

  public final TextView beta;

  /**
   * The same object that getRoot returns, so changes made through either reference affect the same
   * view.
   */
  public final ConstraintLayout container;

  private InboxBetaBannerBinding(ConstraintLayout rootView,
      ImageButton bannerCloseCta, TextView beta,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.bannerCloseCta = bannerCloseCta;
    this.beta = beta;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  public static InboxBetaBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced in addView.
   */
  public static InboxBetaBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inbox_beta_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bannerCloseCta first and beta second, so if both are missing the error names
   * bannerCloseCta.
   */
  public static InboxBetaBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bannerCloseCta;
      ImageButton bannerCloseCta = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseCta == null) {
        break missingId;
      }

      id = R.id.beta;
      TextView beta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beta == null) {
        break missingId;
      }

      // The root layout doubles as the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new InboxBetaBannerBinding((ConstraintLayout) rootView, bannerCloseCta, beta,
          container);
    }
    // Only the two child lookups can lead here; container never does, because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
