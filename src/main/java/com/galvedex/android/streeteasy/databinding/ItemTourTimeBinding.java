/*
 * Binds the item_tour_time layout, whose root is itself the CheckedTextView label. The binding
 * therefore needs no child lookups, and its root and its label are one object.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ItemTourTimeBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tourTimeLabel;

  private ItemTourTimeBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tourTimeLabel) {
    this.rootView = rootView;
    this.tourTimeLabel = tourTimeLabel;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tour_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourTimeBinding bind(@NonNull View view) {
    // With no child IDs to look up, there is no missing-ID message to build. A null view is
    // reported by this explicit check instead, even though the parameter is annotated as non-null.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root cast to CheckedTextView; any other root type throws ClassCastException
    // here.
    CheckedTextView tourTimeLabel = (CheckedTextView) view;

    // The same view is stored twice, so getRoot() and tourTimeLabel refer to one object.
    return new ItemTourTimeBinding((CheckedTextView) view, tourTimeLabel);
  }
}
