/*
 * Gives typed access to a photo gallery block under a FrameLayout root. The block has a pager, a
 * counter, a page indicator, a room tag, a hidden-state label, a view-gallery text and a row of
 * three slideshow image buttons. inflate builds the layout and passes its root to bind. bind looks
 * up each child in a fixed order and throws on the first one absent, so every public field of a
 * returned binding is non-null.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.details.views.GalleryViewPager;

/**
 * Binds the views of details_page_gallery.xml.
 */
public final class DetailsPageGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout galleryPageIndicator;

  @NonNull
  public final TextView hiddenIndicator;

  @NonNull
  public final TextView photosCounter;

  /**
   * If the view with this ID has another class, the typed assignment in bind throws
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final GalleryViewPager photosPager;

  @NonNull
  public final LinearLayout roomTag;

  @NonNull
  public final TextView roomTagText;

  @NonNull
  public final LinearLayout signatureControls;

  @NonNull
  public final ImageView slideshowNext;

  @NonNull
  public final ImageView slideshowPausePlay;

  @NonNull
  public final ImageView slideshowPrevious;

  @NonNull
  public final TextView viewGallery;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private DetailsPageGalleryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout galleryPageIndicator, @NonNull TextView hiddenIndicator, @NonNull TextView photosCounter, @NonNull GalleryViewPager photosPager, @NonNull LinearLayout roomTag, @NonNull TextView roomTagText, @NonNull LinearLayout signatureControls, @NonNull ImageView slideshowNext, @NonNull ImageView slideshowPausePlay, @NonNull ImageView slideshowPrevious, @NonNull TextView viewGallery) {
    this.rootView = rootView;
    this.galleryPageIndicator = galleryPageIndicator;
    this.hiddenIndicator = hiddenIndicator;
    this.photosCounter = photosCounter;
    this.photosPager = photosPager;
    this.roomTag = roomTag;
    this.roomTagText = roomTagText;
    this.signatureControls = signatureControls;
    this.slideshowNext = slideshowNext;
    this.slideshowPausePlay = slideshowPausePlay;
    this.slideshowPrevious = slideshowPrevious;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent; the
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.details_page_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the failed ID to the throw below.
    // Order decides the message: galleryPageIndicator is checked first and viewGallery last, so if
    // both photosPager and viewGallery are absent, the error names photosPager.
    missingId: {
      id = R.id.galleryPageIndicator;
      LinearLayout galleryPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryPageIndicator == null) {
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

      id = R.id.photosPager;
      GalleryViewPager photosPager = ViewBindings.findChildViewById(rootView, id);
      if (photosPager == null) {
        break missingId;
      }

      id = R.id.roomTag;
      LinearLayout roomTag = ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.roomTagText;
      TextView roomTagText = ViewBindings.findChildViewById(rootView, id);
      if (roomTagText == null) {
        break missingId;
      }

      id = R.id.signatureControls;
      LinearLayout signatureControls = ViewBindings.findChildViewById(rootView, id);
      if (signatureControls == null) {
        break missingId;
      }

      id = R.id.slideshowNext;
      ImageView slideshowNext = ViewBindings.findChildViewById(rootView, id);
      if (slideshowNext == null) {
        break missingId;
      }

      id = R.id.slideshowPausePlay;
      ImageView slideshowPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (slideshowPausePlay == null) {
        break missingId;
      }

      id = R.id.slideshowPrevious;
      ImageView slideshowPrevious = ViewBindings.findChildViewById(rootView, id);
      if (slideshowPrevious == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      TextView viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      // Reached only after all eleven children are found; the root cast needs a FrameLayout.
      return new DetailsPageGalleryBinding((FrameLayout) rootView, galleryPageIndicator, hiddenIndicator, photosCounter, photosPager, roomTag, roomTagText, signatureControls, slideshowNext, slideshowPausePlay, slideshowPrevious, viewGallery);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
