/*
 * Binds the TCPA checkboxes layout: a LinearLayout container, an error TextView, and the main and
 * required-marker labels. inflate creates R.layout.tcpa_checkboxes_view, may attach it to a
 * parent, and calls bind on the root. bind checks the four children in order and throws a
 * NullPointerException for the first one absent. Only the container, label and error views are
 * bound; any views placed inside the container later are not referenced here.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class TcpaCheckboxesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; a view with this id of another class fails at the lookup with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView tcpaLabel;

  @NonNull
  public final TextView tcpaRequiredLabel;

  /**
   * Reachable only from bind, after all four views are found.
   */
  private TcpaCheckboxesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView error, @NonNull TextView tcpaLabel,
      @NonNull TextView tcpaRequiredLabel) {
    this.rootView = rootView;
    this.container = container;
    this.error = error;
    this.tcpaLabel = tcpaLabel;
    this.tcpaRequiredLabel = tcpaRequiredLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcpaCheckboxesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcpaCheckboxesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is not attached here, so bind receives the layout root.
    View root = inflater.inflate(R.layout.tcpa_checkboxes_view, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcpaCheckboxesViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order container, error, tcpaLabel, tcpaRequiredLabel: if only error and tcpaLabel are
    // missing, the message names error.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.tcpaLabel;
      TextView tcpaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tcpaLabel == null) {
        break missingId;
      }

      id = R.id.tcpaRequiredLabel;
      TextView tcpaRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tcpaRequiredLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TcpaCheckboxesViewBinding((ConstraintLayout) rootView, container, error, tcpaLabel,
          tcpaRequiredLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
