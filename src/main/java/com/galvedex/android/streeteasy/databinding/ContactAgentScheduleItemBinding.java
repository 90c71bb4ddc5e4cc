/*
 * Wraps one schedule row layout: a label and three toggle buttons under a LinearLayout root. The
 * inflate overloads build the tree and hand it to bind. bind resolves each child by id, stops at
 * the first one that is missing, and reports that view's resource name in a NullPointerException.
 * A binding is therefore only ever built with all four views present.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ContactAgentScheduleItemBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton scheduleAfternoonButton;

  @NonNull
  public final ToggleButton scheduleEveningButton;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final ToggleButton scheduleMorningButton;

  private ContactAgentScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton scheduleAfternoonButton,
      @NonNull ToggleButton scheduleEveningButton, @NonNull TextView scheduleLabel,
      @NonNull ToggleButton scheduleMorningButton) {
    this.rootView = rootView;
    this.scheduleAfternoonButton = scheduleAfternoonButton;
    this.scheduleEveningButton = scheduleEveningButton;
    this.scheduleLabel = scheduleLabel;
    this.scheduleMorningButton = scheduleMorningButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterward only on request. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.contact_agent_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentScheduleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Lookups run afternoon, evening, label, morning. Example: if schedule_label is absent, the
    // first two succeed, the third fails, and the exception reports id/schedule_label while the
    // morning button is never searched for.
    missingId: {
      id = R.id.schedule_afternoon_button;
      ToggleButton scheduleAfternoonButton = rootView.findViewById(id);
      if (scheduleAfternoonButton == null) {
        break missingId;
      }

      id = R.id.schedule_evening_button;
      ToggleButton scheduleEveningButton = rootView.findViewById(id);
      if (scheduleEveningButton == null) {
        break missingId;
      }

      id = R.id.schedule_label;
      TextView scheduleLabel = rootView.findViewById(id);
      if (scheduleLabel == null) {
        break missingId;
      }

      id = R.id.schedule_morning_button;
      ToggleButton scheduleMorningButton = rootView.findViewById(id);
      if (scheduleMorningButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout, even when all
      // four children were found.
      return new ContactAgentScheduleItemBinding((LinearLayout) rootView, scheduleAfternoonButton,
          scheduleEveningButton, scheduleLabel, scheduleMorningButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
