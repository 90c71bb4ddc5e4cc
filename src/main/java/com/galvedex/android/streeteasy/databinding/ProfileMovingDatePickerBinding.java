/*
 * Gives typed access to the month and year NumberPicker views of the profile_moving_date_picker
 * layout, whose root is a ConstraintLayout. inflate creates the views and calls bind. bind
 * requires both pickers and constructs the binding only when it finds them.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ProfileMovingDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  private ProfileMovingDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMovingDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMovingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_moving_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMovingDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs use underscores while the fields are camelCase. month_picker becomes monthPicker
      // and year_picker becomes yearPicker through their position in the constructor call.
      id = R.id.month_picker;
      NumberPicker monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a missing picker is reported
      // before a wrong root type.
      return new ProfileMovingDatePickerBinding((ConstraintLayout) rootView, monthPicker,
          yearPicker);
    }
    // For example, with monthPicker found and yearPicker absent, id is still R.id.year_picker
    // here, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
