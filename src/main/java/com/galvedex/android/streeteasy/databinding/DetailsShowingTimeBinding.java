/*
 * Holds the root LinearLayout of the details_showing_time layout and its one required child, a
 * DesignSystemButton with id schedule_showing. inflate inflates the layout and binds its root, and
 * bind throws a NullPointerException naming that id if the button is absent.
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

public final class DetailsShowingTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DesignSystemButton scheduleShowing;

  /**
   * Private; bind calls it only after finding a non-null button.
   */
  private DetailsShowingTimeBinding(LinearLayout rootView, DesignSystemButton scheduleShowing) {
    this.rootView = rootView;
    this.scheduleShowing = scheduleShowing;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailsShowingTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsShowingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the root, not the parent;
    // parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.details_showing_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsShowingTimeBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.schedule_showing;
      // Assigning to DesignSystemButton casts the result; a view of another type with this id
      // throws a ClassCastException.
      DesignSystemButton scheduleShowing = ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowing == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new DetailsShowingTimeBinding((LinearLayout) rootView, scheduleShowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
