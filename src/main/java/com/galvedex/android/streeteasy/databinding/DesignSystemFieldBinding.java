/*
 * Binds the eight views of the design_system_field layout: the label, hint, helper and error
 * texts, a TextInputLayout, a TextInputEditText, a Space and a ConstraintLayout Barrier. inflate
 * adds these views straight into a caller-supplied parent, and that parent becomes the root
 * returned by getRoot. bind checks the ids in a fixed order and stops at the first one missing, so
 * the thrown message names only that id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.streeteasy.R;

public final class DesignSystemFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The Barrier is looked up like any other child, so bind fails if the layout has no view with
   * the barrier id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView helper;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputContainer;

  @NonNull
  public final Space inputTopSpace;

  @NonNull
  public final TextView label;

  private DesignSystemFieldBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView error, @NonNull TextView helper, @NonNull TextView hint,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputContainer,
      @NonNull Space inputTopSpace, @NonNull TextView label) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.error = error;
    this.helper = helper;
    this.hint = hint;
    this.input = input;
    this.inputContainer = inputContainer;
    this.inputTopSpace = inputTopSpace;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSystemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_system_field, parent);
    // The two-argument inflate attaches the layout's views to parent, which is why parent itself
    // is the view that gets bound.
    return bind(parent);
  }

  @NonNull
  public static DesignSystemFieldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // input and input_container are each found by their own id under rootView, not one through
      // the other, so both ids must be present for bind to succeed.
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_container;
      TextInputLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_top_space;
      Space inputTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (inputTopSpace == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new DesignSystemFieldBinding(rootView, barrier, error, helper, hint, input,
          inputContainer, inputTopSpace, label);
    }
    // Example: if barrier, error and helper are present but hint is missing, id is R.id.hint at
    // the break. The message names hint, and input, input_container, input_top_space and label are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
