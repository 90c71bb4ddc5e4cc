/*
 * Binds the toolbar_saved layout: a Toolbar root containing a spinner. bind looks up the spinner
 * by ID and throws with its resource name if it is absent. It then casts the root and stores it as
 * both the root and the toolbar field.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ToolbarSavedBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Spinner savedItemsSpinner;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarSavedBinding(@NonNull Toolbar rootView, @NonNull Spinner savedItemsSpinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.savedItemsSpinner = savedItemsSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the toolbar detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the Toolbar root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSavedBinding bind(@NonNull View rootView) {
    // The spinner is checked before the root is cast, so a missing spinner is reported ahead of a
    // wrong root type.
    int id = R.id.saved_items_spinner;
    Spinner savedItemsSpinner = rootView.findViewById(id);
    if (savedItemsSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The toolbar field is the root itself; this cast throws ClassCastException if the root is not
    // a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarSavedBinding((Toolbar) rootView, savedItemsSpinner, toolbar);
  }
}
