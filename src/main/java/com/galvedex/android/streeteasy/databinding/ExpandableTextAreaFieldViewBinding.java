/*
 * Binds the expandable_text_area_field_view layout, a ConstraintLayout root holding two TextViews
 * and a DesignSystemField. inflate builds the tree and calls bind. bind looks up addMessage, icon
 * and messageField by ID in that order and either builds the binding or throws naming the first
 * missing ID.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableTextAreaFieldViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView addMessage;

  /**
   * ConfirmationHeaderViewBinding binds the same R.id.icon as an ImageView; here it must be a
   * TextView, or the assignment in bind throws ClassCastException.
   */
  public final TextView icon;

  public final DesignSystemField messageField;

  public static ExpandableTextAreaFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextAreaFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done below, so the parent only supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.expandable_text_area_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ExpandableTextAreaFieldViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMessage, @NonNull TextView icon,
      @NonNull DesignSystemField messageField) {
    this.rootView = rootView;
    this.addMessage = addMessage;
    this.icon = icon;
    this.messageField = messageField;
  }

  @NonNull
  public static ExpandableTextAreaFieldViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addMessage;
      TextView addMessage = ViewBindings.findChildViewById(rootView, id);
      if (addMessage == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messageField;
      // The generic result is cast to DesignSystemField on assignment, so a different view type
      // with this ID fails here, not later.
      DesignSystemField messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ExpandableTextAreaFieldViewBinding((ConstraintLayout) rootView, addMessage, icon,
          messageField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
