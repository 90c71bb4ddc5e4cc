/*
 * Wraps the button_themed_checkbox_input_item layout, whose root view is itself a
 * DesignSystemButton, so one view object is held under two fields. Both inflate overloads end in
 * bind, which only null-checks and casts the root, because there is no child to look up.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonThemedCheckboxInputItemBinding implements ViewBinding {
  private final DesignSystemButton rootView;

  /**
   * Same object as rootView, exposed under the name of its layout ID.
   */
  public final DesignSystemButton bedOption;

  public static ButtonThemedCheckboxInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonThemedCheckboxInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without attaching;
    // attaching is done below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.button_themed_checkbox_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public DesignSystemButton getRoot() {
    return rootView;
  }

  private ButtonThemedCheckboxInputItemBinding(@NonNull DesignSystemButton rootView,
      @NonNull DesignSystemButton bedOption) {
    this.rootView = rootView;
    this.bedOption = bedOption;
  }

  @NonNull
  public static ButtonThemedCheckboxInputItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a DesignSystemButton.
    DesignSystemButton bedOption = (DesignSystemButton) rootView;

    return new ButtonThemedCheckboxInputItemBinding((DesignSystemButton) rootView, bedOption);
  }
}
