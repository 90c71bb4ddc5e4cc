/*
 * Binds the sticky_recycler_view_header layout, a FrameLayout root holding a divider view and a
 * text view. bind resolves divider and then text, throwing with the resource name of the first one
 * not found. On success it casts the root and stores all three references.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class StickyRecyclerViewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as plain View; any view class with the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  private StickyRecyclerViewHeaderBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the header root for bind. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sticky_recycler_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyRecyclerViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If divider is missing, the break leaves id at the divider ID and text is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new StickyRecyclerViewHeaderBinding((FrameLayout) rootView, divider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
