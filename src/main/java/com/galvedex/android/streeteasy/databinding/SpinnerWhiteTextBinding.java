/*
 * Binds the spinner_white_text layout, a LinearLayout root with a notification indicator image, an
 * arrow image and a text view. bind looks the three up by ID in order and stops at the first null
 * result, throwing a NullPointerException that carries the resource name. When all are present it
 * casts the root and builds the immutable instance.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class SpinnerWhiteTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationIndicator;

  @NonNull
  public final ImageView savedItemsSpinnerArrow;

  @NonNull
  public final TextView text;

  private SpinnerWhiteTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationIndicator, @NonNull ImageView savedItemsSpinnerArrow,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.notificationIndicator = notificationIndicator;
    this.savedItemsSpinnerArrow = savedItemsSpinnerArrow;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWhiteTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWhiteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root even when a parent is given; the
    // parent then only provides layout params. Attaching happens in the next step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner_white_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWhiteTextBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.notification_indicator;
      ImageView notificationIndicator = rootView.findViewById(id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.saved_items_spinner_arrow;
      ImageView savedItemsSpinnerArrow = rootView.findViewById(id);
      if (savedItemsSpinnerArrow == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so a root carrying this ID would match before
      // any descendant.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing child is reported before a mismatched root
      // type.
      return new SpinnerWhiteTextBinding((LinearLayout) rootView, notificationIndicator,
          savedItemsSpinnerArrow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
