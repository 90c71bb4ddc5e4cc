/*
 * Binds the radio button group layout: a box and a divider as plain views, a label with a
 * required-marker label, and the left and right RadioButtons. inflate creates
 * R.layout.radio_button_group_view and passes its root to bind. bind finds each child by id and
 * fails on the first absent one with a NullPointerException that names it. The binding only stores
 * final references; it does not set text, checked state or listeners.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class RadioButtonGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View box;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelRequired;

  @NonNull
  public final RadioButton left;

  @NonNull
  public final RadioButton right;

  /**
   * Private; instances come only from bind, after every child is found.
   */
  private RadioButtonGroupViewBinding(@NonNull ConstraintLayout rootView, @NonNull View box,
      @NonNull View divider, @NonNull TextView label, @NonNull TextView labelRequired,
      @NonNull RadioButton left, @NonNull RadioButton right) {
    this.rootView = rootView;
    this.box = box;
    this.divider = divider;
    this.label = label;
    this.labelRequired = labelRequired;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.radio_button_group_view, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonGroupViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order box, divider, label, labelRequired, left, right decides which id is reported when
    // several views are missing: the earliest one wins.
    missingId: {
      id = R.id.box;
      View box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelRequired;
      TextView labelRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelRequired == null) {
        break missingId;
      }

      id = R.id.left;
      // If a view with id left exists but is not a RadioButton, the assignment cast throws
      // ClassCastException.
      RadioButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      RadioButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws.
      return new RadioButtonGroupViewBinding((ConstraintLayout) rootView, box, divider, label,
          labelRequired, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
