/*
 * Wraps the inline confirmation layout, which has a checkmark image, a title and a message under a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it to a parent, and calls
 * bind. bind finds the three children by id, or throws with the resource name of the first one it
 * cannot find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactCompleteInlineBinding implements ViewBinding {
  /**
   * Returned by getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView messageSentMessage;

  @NonNull
  public final TextView messageSentTitle;

  private ContactCompleteInlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull TextView messageSentMessage,
      @NonNull TextView messageSentTitle) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.messageSentMessage = messageSentMessage;
    this.messageSentTitle = messageSentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCompleteInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCompleteInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the attach happens only through addView. A null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.contact_complete_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCompleteInlineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: a layout with a checkmark but no message_sent_message leaves the block on the
    // second lookup and reports id/message_sent_message, without looking for the title.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.message_sent_message;
      TextView messageSentMessage = rootView.findViewById(id);
      if (messageSentMessage == null) {
        break missingId;
      }

      id = R.id.message_sent_title;
      TextView messageSentTitle = rootView.findViewById(id);
      if (messageSentTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is of another
      // type.
      return new ContactCompleteInlineBinding((ConstraintLayout) rootView, checkmark,
          messageSentMessage, messageSentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
