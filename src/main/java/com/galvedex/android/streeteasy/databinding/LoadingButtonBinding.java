/*
 * Inflates the contents of the loading_button layout into a parent that the caller supplies, then
 * binds that parent. The binding's root is therefore the caller's own view, not a new one, and
 * there is no inflate without a parent. bind finds a text view and a progress bar by ID and
 * throws, naming the first one missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingButtonBinding(@NonNull View rootView, @NonNull TextView ctaText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ctaText = ctaText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time, so a null parent is rejected here by
    // name. Without a parent there is nothing to inflate into or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The lookups in bind then
    // search parent's subtree.
    inflater.inflate(R.layout.loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.ctaText;
      TextView ctaText = view.findViewById(id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = view.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The view is stored as a plain View with no cast, so any root type is accepted.
      return new LoadingButtonBinding(view, ctaText, progressBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
