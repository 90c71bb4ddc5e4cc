/*
 * Binds the notifications unsubscribed banner layout: a header and a caption TextView, two
 * DesignSystemButton views for email and push, and two TextViews for email and push, all under a
 * LinearLayout root. inflate and bind work as in the other bindings here: the view is inflated
 * unattached, optionally added to parent, and passed to bind. bind looks up the six children in
 * declaration order and stops at the first missing one, throwing a NullPointerException with its
 * resource name. All six are required, so the layout must contain every one of them, whichever
 * state the banner shows.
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
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of notifications_unsubscribed_banner.xml.
 */
public final class NotificationsUnsubscribedBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DesignSystemButton is a project view type; a view with this ID of any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DesignSystemButton resubscribeEmail;

  @NonNull
  public final DesignSystemButton resubscribePush;

  /**
   * resubscribedEmail and resubscribedPush are TextViews, distinct from the resubscribeEmail and
   * resubscribePush buttons above; the names differ by one letter.
   */
  @NonNull
  public final TextView resubscribedEmail;

  @NonNull
  public final TextView resubscribedPush;

  @NonNull
  public final TextView unsubscribedCaption;

  @NonNull
  public final TextView unsubscribedHeader;

  private NotificationsUnsubscribedBannerBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemButton resubscribeEmail, @NonNull DesignSystemButton resubscribePush, @NonNull TextView resubscribedEmail, @NonNull TextView resubscribedPush, @NonNull TextView unsubscribedCaption, @NonNull TextView unsubscribedHeader) {
    this.rootView = rootView;
    this.resubscribeEmail = resubscribeEmail;
    this.resubscribePush = resubscribePush;
    this.resubscribedEmail = resubscribedEmail;
    this.resubscribedPush = resubscribedPush;
    this.unsubscribedCaption = unsubscribedCaption;
    this.unsubscribedHeader = unsubscribedHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsUnsubscribedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a banner with no parent, so it carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsUnsubscribedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the banner root itself; with true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.notifications_unsubscribed_banner, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; the one-argument inflate never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsUnsubscribedBannerBinding bind(@NonNull View rootView) {
    // id is updated before every lookup; after a break it names the view that failed, such as
    // resubscribePush when resubscribeEmail was found but resubscribePush was not.
    int id;
    missingId: {
      // The buttons are checked before the TextViews, so a layout missing both a button and a text
      // view reports the button.
      id = R.id.resubscribeEmail;
      DesignSystemButton resubscribeEmail = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeEmail == null) {
        break missingId;
      }

      id = R.id.resubscribePush;
      DesignSystemButton resubscribePush = ViewBindings.findChildViewById(rootView, id);
      if (resubscribePush == null) {
        break missingId;
      }

      id = R.id.resubscribedEmail;
      TextView resubscribedEmail = ViewBindings.findChildViewById(rootView, id);
      if (resubscribedEmail == null) {
        break missingId;
      }

      id = R.id.resubscribedPush;
      TextView resubscribedPush = ViewBindings.findChildViewById(rootView, id);
      if (resubscribedPush == null) {
        break missingId;
      }

      id = R.id.unsubscribedCaption;
      TextView unsubscribedCaption = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedCaption == null) {
        break missingId;
      }

      id = R.id.unsubscribedHeader;
      TextView unsubscribedHeader = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new NotificationsUnsubscribedBannerBinding((LinearLayout) rootView, resubscribeEmail, resubscribePush, resubscribedEmail, resubscribedPush, unsubscribedCaption, unsubscribedHeader);
    }
    // The single failure path for every break above; it runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
