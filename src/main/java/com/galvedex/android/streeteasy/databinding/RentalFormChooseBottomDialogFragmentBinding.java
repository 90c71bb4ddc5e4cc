/*
 * Binds the rental_form_choose_bottom_dialog_fragment layout, whose root is a LinearLayout, to
 * fields for an address text, two call-to-action buttons and a close image. Callers use inflate or
 * bind. bind checks the four children in order and throws with the first missing ID's resource
 * name, so a constructed instance holds no null views.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class RentalFormChooseBottomDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button askQuestionCta;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button requestTourCta;

  private RentalFormChooseBottomDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull Button askQuestionCta, @NonNull ImageView close,
      @NonNull Button requestTourCta) {
    this.rootView = rootView;
    this.address = address;
    this.askQuestionCta = askQuestionCta;
    this.close = close;
    this.requestTourCta = requestTourCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build params
   * from, and the root is not attached anywhere.
   */
  @NonNull
  public static RentalFormChooseBottomDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalFormChooseBottomDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_form_choose_bottom_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalFormChooseBottomDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.ask_question_cta;
      Button askQuestionCta = rootView.findViewById(id);
      if (askQuestionCta == null) {
        break missingId;
      }

      // findViewById takes its return type from the assignment. A view with this ID that is not an
      // ImageView therefore fails with ClassCastException rather than returning null.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.request_tour_cta;
      Button requestTourCta = rootView.findViewById(id);
      if (requestTourCta == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the child checks. A root of another type passes every
      // lookup and only then throws ClassCastException.
      return new RentalFormChooseBottomDialogFragmentBinding((LinearLayout) rootView, address,
          askQuestionCta, close, requestTourCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
