/*
 * Binds the details_gallery layout, a ConstraintLayout root, to typed references: a
 * GalleryViewPager and three TextViews (hiddenIndicator, photosCounter, priceChangeIndicator).
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Either way, bind resolves the four children in a fixed order and fails
 * fast on the first one that is absent. The private constructor sets the fields once and exposes
 * them as public finals, and getRoot returns the ConstraintLayout.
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
import com.galvedex.android.streeteasy.details.views.GalleryViewPager;

public final class DetailsGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalleryViewPager galleryViewPager;

  @NonNull
  public final TextView hiddenIndicator;

  @NonNull
  public final TextView photosCounter;

  @NonNull
  public final TextView priceChangeIndicator;

  private DetailsGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleryViewPager galleryViewPager, @NonNull TextView hiddenIndicator,
      @NonNull TextView photosCounter, @NonNull TextView priceChangeIndicator) {
    this.rootView = rootView;
    this.galleryViewPager = galleryViewPager;
    this.hiddenIndicator = hiddenIndicator;
    this.photosCounter = photosCounter;
    this.priceChangeIndicator = priceChangeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no container to resolve against,
    // and the returned view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the
    // failing id. For example, if galleryViewPager and hiddenIndicator resolve but photosCounter
    // does not, the message names R.id.photosCounter and priceChangeIndicator is never searched.
    missingId: {
      id = R.id.galleryViewPager;
      GalleryViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.hiddenIndicator;
      TextView hiddenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hiddenIndicator == null) {
        break missingId;
      }

      id = R.id.photosCounter;
      TextView photosCounter = ViewBindings.findChildViewById(rootView, id);
      if (photosCounter == null) {
        break missingId;
      }

      id = R.id.priceChangeIndicator;
      TextView priceChangeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new DetailsGalleryBinding((ConstraintLayout) rootView, galleryViewPager,
          hiddenIndicator, photosCounter, priceChangeIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
