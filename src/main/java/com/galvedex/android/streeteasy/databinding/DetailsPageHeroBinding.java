/*
 * Exposes a hero block's two image views, two text labels and a design-system button under a
 * FrameLayout root. inflate builds the layout and gives its root to bind. bind resolves the five
 * children in order and throws an exception naming the first absent one, so a returned binding has
 * no null fields.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of details_page_hero.xml.
 */
public final class DetailsPageHeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final TextView videoTag;

  @NonNull
  public final TextView hiddenIndicator;

  /**
   * This field is a DesignSystemButton, while the gallery binding's viewGallery is a TextView; the
   * two are separate classes bound to separate layouts.
   */
  @NonNull
  public final DesignSystemButton viewGallery;

  /**
   * Only bind constructs this, after every lookup has succeeded.
   */
  private DetailsPageHeroBinding(@NonNull FrameLayout rootView, @NonNull ImageView heroImage, @NonNull ImageView gradient, @NonNull TextView videoTag, @NonNull TextView hiddenIndicator, @NonNull DesignSystemButton viewGallery) {
    this.rootView = rootView;
    this.heroImage = heroImage;
    this.gradient = gradient;
    this.videoTag = videoTag;
    this.hiddenIndicator = hiddenIndicator;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; the addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.details_page_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageHeroBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control skips the return and reaches the throw with id set to the lookup that
    // failed. For example, if only video_tag is absent, hero_image and gradient pass and the
    // message names video_tag.
    missingId: {
      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.video_tag;
      TextView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      id = R.id.hidden_indicator;
      TextView hiddenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hiddenIndicator == null) {
        break missingId;
      }

      id = R.id.view_gallery;
      DesignSystemButton viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      return new DetailsPageHeroBinding((FrameLayout) rootView, heroImage, gradient, videoTag, hiddenIndicator, viewGallery);
    }
    // Resource name of the missing ID, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
