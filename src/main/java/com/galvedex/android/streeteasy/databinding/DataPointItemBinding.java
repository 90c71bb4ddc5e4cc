/*
 * Binds a LinearLayout item with two required TextViews, caption and value. bind looks them up in
 * that order and throws a NullPointerException naming the first id absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of data_point_item.xml.
 */
public final class DataPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no text on caption or value; it only exposes the views to whoever holds the
   * instance.
   */
  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView value;

  private DataPointItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caption, @NonNull TextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root rather than parent.
    View root = inflater.inflate(R.layout.data_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the constructor stores the references without
      // further checks.
      return new DataPointItemBinding((LinearLayout) rootView, caption, value);
    }
    // Example: if caption is present but value is not, id equals R.id.value at the break, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
