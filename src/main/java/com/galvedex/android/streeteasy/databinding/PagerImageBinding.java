/*
 * Binds the pager image layout, whose root is a FrameLayout rather than a LinearLayout. It exposes
 * a LinearLayout named contactView, two ImageViews and a WebView. inflate creates the view and
 * bind checks all four children, stopping at the first one it cannot find and naming it in a
 * NullPointerException. All four are required, so every page built from this layout carries all of
 * them.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of pager_image.xml.
 */
public final class PagerImageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final WebView videoWebView;

  /**
   * Private, so a binding comes only from bind, after every child has been found.
   */
  private PagerImageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contactView, @NonNull ImageView fullScreenImage, @NonNull ImageView galleryImage, @NonNull WebView videoWebView) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.fullScreenImage = fullScreenImage;
    this.galleryImage = galleryImage;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached page with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the page view itself; adding it to parent is done
    // below, only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerImageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so after a break the message names the view
    // that was missing, for example galleryImage when contactView and fullScreenImage were found.
    int id;
    missingId: {
      id = R.id.contactView;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.fullScreenImage;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.videoWebView;
      // The WebView is looked up last; a missing WebView is reported only after the three views
      // checked before it were found.
      WebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new PagerImageBinding((FrameLayout) rootView, contactView, fullScreenImage, galleryImage, videoWebView);
    }
    // Single failure path for every break above; it converts the int in id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
