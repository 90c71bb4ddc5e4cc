/*
 * Wraps the search_ad_card layout, whose root is a CardView, and exposes only that root, with no
 * child view fields. inflate builds the view and passes it to bind, which checks for null and
 * casts.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class SearchAdCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SearchAdCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdCardBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView here, before the cast. A
    // non-null root that is not a CardView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchAdCardBinding((CardView) rootView);
  }
}
