/*
 * Wraps the saved search roundups item layout, exposing its LinearLayout root and a single
 * CheckBox. Both inflate overloads hand the inflated view to bind, which looks up the checkbox and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of notification_page_saved_search_roundups_item.xml.
 */
public final class NotificationPageSavedSearchRoundupsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private NotificationPageSavedSearchRoundupsItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPageSavedSearchRoundupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPageSavedSearchRoundupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; adding the view afterwards keeps root as the
    // inflated view instead of parent, so bind gets the right root.
    View root = inflater.inflate(R.layout.notification_page_saved_search_roundups_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPageSavedSearchRoundupsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      // The lookup searches the children of rootView, not rootView itself, so the checkbox must
      // sit below the root.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new NotificationPageSavedSearchRoundupsItemBinding((LinearLayout) rootView, checkbox);
    }
    // Reached only through the break above, when the checkbox lookup returned null;
    // getResourceName turns the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
