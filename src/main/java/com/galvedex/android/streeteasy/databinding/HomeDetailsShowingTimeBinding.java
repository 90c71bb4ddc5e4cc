/*
 * Binds the home_details_showing_time layout, a LinearLayout whose one required child is the
 * scheduleShowing button. inflate builds the tree and hands its root to bind, which returns the
 * binding or throws if that button is missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class HomeDetailsShowingTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DesignSystemButton scheduleShowing;

  private HomeDetailsShowingTimeBinding(LinearLayout rootView,
      DesignSystemButton scheduleShowing) {
    this.rootView = rootView;
    this.scheduleShowing = scheduleShowing;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  public static HomeDetailsShowingTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; in either case the inflater uses it for
   * layout params.
   */
  public static HomeDetailsShowingTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_details_showing_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the error path can only report scheduleShowing. rootView must be a
   * LinearLayout, because it is cast to one when the binding is built.
   */
  public static HomeDetailsShowingTimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.scheduleShowing;
      DesignSystemButton scheduleShowing = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowing == null) {
        break missingId;
      }

      return new HomeDetailsShowingTimeBinding((LinearLayout) rootView, scheduleShowing);
    }
    // Converts the missing id to its resource name, so the message shows a readable name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
