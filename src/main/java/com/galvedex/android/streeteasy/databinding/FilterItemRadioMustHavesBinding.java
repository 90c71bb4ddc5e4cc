/*
 * Binds the radio must-haves filter layout, a LinearLayout root holding one required RadioGroup
 * with id container. Both inflate overloads end in bind, which finds that child by id and either
 * builds the binding or throws a NullPointerException that names the missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterItemRadioMustHavesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup container;

  /**
   * Private, so instances come only from bind, which guarantees that both views are non-null.
   */
  private FilterItemRadioMustHavesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemRadioMustHavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemRadioMustHavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, when given, only provides layout parameters; the
    // one-argument overload passes null and gets none.
    View root = inflater.inflate(R.layout.filter_item_radio_must_haves, parent, false);
    // Adding the view here rather than through the inflater keeps the returned view as the layout
    // root, not the parent, which bind needs; passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemRadioMustHavesBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, its id name is reported.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById returns null when no child has this id; a view of another type fails the cast
      // instead.
      RadioGroup container = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new FilterItemRadioMustHavesBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
