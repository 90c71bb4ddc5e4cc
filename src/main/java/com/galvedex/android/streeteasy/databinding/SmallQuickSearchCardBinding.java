/*
 * Binds the small_quick_search_card layout to an image and two text views inside a
 * ConstraintLayout root. bind looks up the image, subtitle and title in that order and stops at
 * the first one not found, throwing with its resource name. The root is cast only when the
 * instance is built, after all lookups succeed.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class SmallQuickSearchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  private SmallQuickSearchCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView searchSubtitle, @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.image = image;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallQuickSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallQuickSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R. attachToRoot stays false so
    // that bind gets the card's root, and addView below does the attaching; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(com.galvedex.android.streeteasy.R.layout.small_quick_search_card,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallQuickSearchCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call. id then names the first view
    // whose lookup returned null.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.galvedex.android.streeteasy.R.id.searchSubtitle;
      TextView searchSubtitle = rootView.findViewById(id);
      if (searchSubtitle == null) {
        break missingId;
      }

      id = com.galvedex.android.streeteasy.R.id.searchTitle;
      TextView searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      // A missing child is reported before a wrong root type, because this cast comes after every
      // lookup. A root that is not a ConstraintLayout throws ClassCastException here.
      return new SmallQuickSearchCardBinding((ConstraintLayout) rootView, image, searchSubtitle,
          searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
