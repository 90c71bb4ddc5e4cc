/*
 * Binds the textbox_black_text layout, a FrameLayout root with a single text view. bind does one
 * lookup and throws a NullPointerException naming the ID if it fails; otherwise it returns the
 * instance.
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

public final class TextboxBlackTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textview;

  private TextboxBlackTextBinding(@NonNull FrameLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextboxBlackTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextboxBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the FrameLayout root. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.textbox_black_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextboxBlackTextBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the failure is thrown directly from the
    // check.
    int id = R.id.textview;
    TextView textview = rootView.findViewById(id);
    if (textview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the lookup, so a missing textview is reported even when the root
    // type is also wrong.
    return new TextboxBlackTextBinding((FrameLayout) rootView, textview);
  }
}
