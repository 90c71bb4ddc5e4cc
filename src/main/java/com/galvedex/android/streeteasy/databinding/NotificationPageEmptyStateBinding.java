/*
 * Exposes the notification_page_empty_state layout as a LinearLayout root plus two required
 * children: an ImageView, illustration, and a TextView, message. inflate creates the tree and
 * hands it to bind. bind looks up each child by ID and either returns a holder with both fields
 * set or throws, naming the first absent ID.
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
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of notification_page_empty_state.xml.
 */
public final class NotificationPageEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView message;

  private NotificationPageEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView illustration, @NonNull TextView message) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPageEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPageEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; addView then attaches it
    // if requested, which fails on a null parent.
    View root = inflater.inflate(R.layout.notification_page_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPageEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before message, so when both are missing the error reports illustration.
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new NotificationPageEmptyStateBinding((LinearLayout) rootView, illustration, message);
    }
    // Reached only through a break, with id holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
