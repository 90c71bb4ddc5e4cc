/*
 * Binds the spinner_folder_text layout, a RelativeLayout root with a counter text view and a main
 * text view. inflate delegates to bind, which finds item_counter and then text and throws on the
 * first one missing. The root is cast only when the instance is built.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class SpinnerFolderTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCounter;

  @NonNull
  public final TextView text;

  private SpinnerFolderTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCounter, @NonNull TextView text) {
    this.rootView = rootView;
    this.itemCounter = itemCounter;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFolderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFolderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind receives the RelativeLayout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.spinner_folder_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFolderTextBinding bind(@NonNull View rootView) {
    int id;
    // Checks run item_counter first and then text. If both are absent, only item_counter is named
    // in the exception.
    missingId: {
      id = R.id.item_counter;
      TextView itemCounter = rootView.findViewById(id);
      if (itemCounter == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after both
      // children were found.
      return new SpinnerFolderTextBinding((RelativeLayout) rootView, itemCounter, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
