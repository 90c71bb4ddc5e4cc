/*
 * Binds one notification setting row: a CheckBox and a title TextView inside a LinearLayout root.
 * Callers inflate the layout or pass an existing row view to bind, which finds both children and
 * wraps them. A row lacking either view makes bind throw a NullPointerException that names the
 * missing resource.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of notification_setting_item.xml.
 */
public final class NotificationSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named notificationSettingCheckbox rather than checkbox, so it differs from the field of the
   * same type in the saved search roundups item binding.
   */
  @NonNull
  public final CheckBox notificationSettingCheckbox;

  @NonNull
  public final TextView notificationSettingTitle;

  private NotificationSettingItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox notificationSettingCheckbox, @NonNull TextView notificationSettingTitle) {
    this.rootView = rootView;
    this.notificationSettingCheckbox = notificationSettingCheckbox;
    this.notificationSettingTitle = notificationSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row view itself; had it attached, inflate
    // would return parent and bind would look for the children in the wrong view.
    View root = inflater.inflate(R.layout.notification_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingItemBinding bind(@NonNull View rootView) {
    // id always matches the most recent lookup, so the failure path reports the checkbox ID when
    // the checkbox is missing, and the title ID only when the checkbox was found.
    int id;
    missingId: {
      id = R.id.notificationSettingCheckbox;
      CheckBox notificationSettingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingCheckbox == null) {
        break missingId;
      }

      id = R.id.notificationSettingTitle;
      TextView notificationSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingTitle == null) {
        break missingId;
      }

      // The two children are passed in the constructor's order, checkbox before title.
      return new NotificationSettingItemBinding((LinearLayout) rootView, notificationSettingCheckbox, notificationSettingTitle);
    }
    // getResourceName builds a readable name from the int ID, so the exception names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
