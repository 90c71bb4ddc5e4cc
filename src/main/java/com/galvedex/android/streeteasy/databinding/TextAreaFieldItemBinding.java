/*
 * Binds a layout whose root is itself a DesignSystemField, so no child lookup is needed. inflate
 * creates R.layout.text_area_field_item and bind casts the root, so areaField and getRoot() return
 * the same object.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

public final class TextAreaFieldItemBinding implements ViewBinding {
  @NonNull
  private final DesignSystemField rootView;

  @NonNull
  public final DesignSystemField areaField;

  private TextAreaFieldItemBinding(@NonNull DesignSystemField rootView,
      @NonNull DesignSystemField areaField) {
    this.rootView = rootView;
    this.areaField = areaField;
  }

  @Override
  @NonNull
  public DesignSystemField getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAreaFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAreaFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_area_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAreaFieldItemBinding bind(@NonNull View rootView) {
    // Explicit check, since this bind does no lookup that would otherwise report a bad root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the field; a root of any other class throws ClassCastException here.
    DesignSystemField areaField = (DesignSystemField) rootView;

    // Both arguments are the same view, so updating areaField also changes what getRoot returns.
    return new TextAreaFieldItemBinding((DesignSystemField) rootView, areaField);
  }
}
