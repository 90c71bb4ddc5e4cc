/*
 * Wraps the bath toggle layout, whose root is itself the single ToggleButton, so callers get typed
 * access without lookups. Both inflate overloads pass the root to bind, which checks it for null
 * and casts it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

public final class FilterBathToggleBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  @NonNull
  public final ToggleButton bath1;

  /**
   * When built by bind, both arguments are the same ToggleButton object.
   */
  private FilterBathToggleBinding(@NonNull ToggleButton rootView, @NonNull ToggleButton bath1) {
    this.rootView = rootView;
    this.bath1 = bath1;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBathToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBathToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params and the returned view
    // stays the toggle; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.filter_bath_toggle, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBathToggleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root view is the toggle; a root of any other type fails
    // this cast with ClassCastException.
    ToggleButton bath1 = (ToggleButton) rootView;

    return new FilterBathToggleBinding((ToggleButton) rootView, bath1);
  }
}
