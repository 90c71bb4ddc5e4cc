/*
 * Binds the home_details_signature_upsell layout, a ConstraintLayout with a call-to-action button,
 * an image, a background view and two text views, to typed final fields. inflate builds the tree
 * and delegates to bind. bind looks up the five ids in a fixed order and returns a populated
 * binding only if every one is found; otherwise it throws, naming the first id that was missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class HomeDetailsSignatureUpsellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignSystemButton upsellCta;

  public final ImageView upsellImage;

  /**
   * Held as a plain View because bind does no cast for it, so any view type with this id satisfies
   * the lookup.
   */
  public final View upsellImageBackground;

  public final TextView upsellMessage;

  public final TextView upsellTitle;

  private HomeDetailsSignatureUpsellBinding(ConstraintLayout rootView,
      DesignSystemButton upsellCta, ImageView upsellImage,
      View upsellImageBackground, TextView upsellMessage,
      TextView upsellTitle) {
    this.rootView = rootView;
    this.upsellCta = upsellCta;
    this.upsellImage = upsellImage;
    this.upsellImageBackground = upsellImageBackground;
    this.upsellMessage = upsellMessage;
    this.upsellTitle = upsellTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, leaving placement of the root to the caller.
   */
  public static HomeDetailsSignatureUpsellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is also passed to the inflater so the
   * root gets parent-appropriate layout params.
   */
  public static HomeDetailsSignatureUpsellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the ConstraintLayout root itself rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.home_details_signature_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cta, image, background, message, title; for example, if upsellImage
   * and upsellTitle are both absent, the error names upsellImage, because the break fires on the
   * first null.
   */
  public static HomeDetailsSignatureUpsellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.upsellCta;
      DesignSystemButton upsellCta = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (upsellCta == null) {
        break missingId;
      }

      id = R.id.upsellImage;
      ImageView upsellImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upsellImage == null) {
        break missingId;
      }

      id = R.id.upsellImageBackground;
      View upsellImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (upsellImageBackground == null) {
        break missingId;
      }

      id = R.id.upsellMessage;
      TextView upsellMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upsellMessage == null) {
        break missingId;
      }

      id = R.id.upsellTitle;
      TextView upsellTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upsellTitle == null) {
        break missingId;
      }

      return new HomeDetailsSignatureUpsellBinding((ConstraintLayout) rootView, upsellCta,
          upsellImage, upsellImageBackground, upsellMessage, upsellTitle);
    }
    // Reached only after a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
