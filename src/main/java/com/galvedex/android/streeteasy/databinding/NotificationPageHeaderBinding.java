/*
 * Holds typed references to the LinearLayout root of the notification page header layout and its
 * two TextViews, caption and header. Callers either inflate the layout through an inflate overload
 * or wrap a view they already have with bind. Both paths end in bind, which checks that every
 * required child is present before it builds the instance.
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
 * Binds the views of notification_page_header.xml.
 */
public final class NotificationPageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView header;

  private NotificationPageHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView caption, @NonNull TextView header) {
    this.rootView = rootView;
    this.caption = caption;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the new view gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters but returns the new
    // view itself rather than parent, which is what bind needs; attaching is done by hand below
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPageHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first ID that was not found; if
    // caption is found but header is not, the message names header.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new NotificationPageHeaderBinding((LinearLayout) rootView, caption, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
