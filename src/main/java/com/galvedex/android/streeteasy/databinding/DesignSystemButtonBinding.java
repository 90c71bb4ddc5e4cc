/*
 * Binds a progress bar and a MaterialButton that the design_system_button layout adds directly
 * into a caller-supplied parent. inflate attaches the layout's views to that parent and then binds
 * the parent itself, so getRoot returns the caller's ViewGroup rather than a new view.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.galvedex.android.streeteasy.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DesignSystemButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton systemButton;

  private DesignSystemButtonBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton systemButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.systemButton = systemButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSystemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this test makes a null parent fail here with the
    // message parent instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches parent. The
    // lookups therefore run over whatever parent already held as well as the new views.
    inflater.inflate(R.layout.design_system_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignSystemButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.system_button;
      MaterialButton systemButton = ViewBindings.findChildViewById(rootView, id);
      if (systemButton == null) {
        break missingId;
      }

      return new DesignSystemButtonBinding(rootView, progressBar, systemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
