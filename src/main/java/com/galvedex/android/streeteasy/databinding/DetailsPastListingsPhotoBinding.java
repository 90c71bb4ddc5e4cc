/*
 * Holds the caption price, caption source, date and photo views of one past-listing photo entry.
 * inflate creates the row and optionally adds it to a parent, then defers to bind. bind finds all
 * four children under the root in a fixed order and fails fast on the first absent one, so a
 * returned binding always has every field set.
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
 * Binds the views of details_past_listings_photo.xml.
 */
public final class DetailsPastListingsPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionPrice;

  @NonNull
  public final TextView captionSource;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView photo;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private DetailsPastListingsPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView captionPrice, @NonNull TextView captionSource, @NonNull TextView date, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.captionPrice = captionPrice;
    this.captionSource = captionSource;
    this.date = date;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPastListingsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPastListingsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // the caller decides, through attachToParent, whether addView is performed. A null parent is
    // only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.details_past_listings_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPastListingsPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for any missing child. id always holds the last id
    // looked up, so after a break it names the view that was not found. For example, a missing
    // photo produces a message ending in id/photo.
    missingId: {
      id = R.id.captionPrice;
      TextView captionPrice = ViewBindings.findChildViewById(rootView, id);
      if (captionPrice == null) {
        break missingId;
      }

      id = R.id.captionSource;
      TextView captionSource = ViewBindings.findChildViewById(rootView, id);
      if (captionSource == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, the cast throws ClassCastException before any binding
      // is returned.
      return new DetailsPastListingsPhotoBinding((LinearLayout) rootView, captionPrice, captionSource, date, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
