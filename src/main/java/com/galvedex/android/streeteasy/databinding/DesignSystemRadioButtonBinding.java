/*
 * Binds the single radio text view of the design_system_radio_button layout, which inflate adds
 * directly to a caller-supplied parent; that parent then serves as the binding's root.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class DesignSystemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView radio;

  private DesignSystemRadioButtonBinding(@NonNull View rootView, @NonNull TextView radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSystemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_system_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignSystemRadioButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.radio;
      TextView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view with a radio descendant can be
      // bound.
      return new DesignSystemRadioButtonBinding(rootView, radio);
    }
    // This line is reached only when radio is missing, so the message here always names the
    // R.id.radio resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
