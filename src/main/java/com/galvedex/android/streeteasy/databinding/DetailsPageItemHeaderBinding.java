/*
 * Holds a title text view and a subtitle text view under a LinearLayout root. inflate inflates the
 * layout and hands the root to bind. bind finds title, then subtitle, and throws on the first one
 * missing, so both fields of a returned binding are set.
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
 * Binds the views of details_page_item_header.xml.
 */
public final class DetailsPageItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private DetailsPageItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have no container to resolve against and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root; addView attaches it
    // separately when asked.
    View root = inflater.inflate(R.layout.details_page_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: title is looked up first, so if both views are absent
    // the exception names title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DetailsPageItemHeaderBinding((LinearLayout) rootView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
