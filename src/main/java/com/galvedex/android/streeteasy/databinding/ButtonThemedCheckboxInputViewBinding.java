/*
 * Binds the button_themed_checkbox_input_view layout, a ConstraintLayout holding two TextViews and
 * a RecyclerView, to typed final fields. Callers either use an inflate overload, which always ends
 * in bind, or pass an already inflated root to bind directly. bind resolves each child by ID
 * inside a labeled block, so any failed lookup jumps to one error path that names the missing ID.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonThemedCheckboxInputViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bedsHint;

  public final TextView bedsLabel;

  public final RecyclerView items;

  public static ButtonThemedCheckboxInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonThemedCheckboxInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is done by hand below so the root
    // is added once. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.button_themed_checkbox_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ButtonThemedCheckboxInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bedsHint, @NonNull TextView bedsLabel, @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.bedsHint = bedsHint;
    this.bedsLabel = bedsLabel;
    this.items = items;
  }

  @NonNull
  public static ButtonThemedCheckboxInputViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bedsHint;
      TextView bedsHint = ViewBindings.findChildViewById(rootView, id);
      if (bedsHint == null) {
        // Leaves the block with id still set to R.id.bedsHint, so the error below names that view.
        break missingId;
      }

      id = R.id.bedsLabel;
      TextView bedsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bedsLabel == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ButtonThemedCheckboxInputViewBinding((ConstraintLayout) rootView, bedsHint, bedsLabel, items);
    }
    // Lookups run in order, so when several views are missing only the first is reported; with
    // bedsLabel and items both absent, the message names bedsLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
