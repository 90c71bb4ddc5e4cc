/*
 * Wraps the views of the dialog_bam_message_sent layout in one object. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id and hands them, with the
 * root cast to ConstraintLayout, to the private constructor. Callers then reach the check image,
 * close button, message and title through public final fields instead of repeated lookups. getRoot
 * gives the same root to code that only knows the ViewBinding interface.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>dialog_bam_message_sent.xml</code>.
 */
public final class DialogBamMessageSentBinding implements ViewBinding {
  /**
   * Held privately as its concrete ConstraintLayout type; getRootLayout and getRoot both return
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @SuppressWarnings("Convert2Diamond")
  private DialogBamMessageSentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ImageButton close, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.close = close;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no parent to
   * resolve against and the view stays detached.
   */
  public static DialogBamMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static DialogBamMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the call returns the layout's own root rather than the parent;
    // parent is still given so layout params are built for it. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bam_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static DialogBamMessageSentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; breaks out on the first one missing.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view, checked
    // in the order check, close, message, title. Example: if check exists but close does not, the
    // exception message ends in id/close. A found view of the wrong class fails its cast with
    // ClassCastException instead of reaching this path.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBamMessageSentBinding((ConstraintLayout) rootView, check, close, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
