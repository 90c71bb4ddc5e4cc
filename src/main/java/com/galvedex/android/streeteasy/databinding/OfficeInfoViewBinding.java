/*
 * Holds the office address and office hours views: each has a value TextView, a label TextView and
 * a ConstraintLayout Group. LeasingTeamViewBinding.bind calls bind on its officeInfo child, and
 * inflate also lets the layout stand alone. Either way, bind checks the six children in a fixed
 * order and stops at the first missing one by throwing a NullPointerException that names it. The
 * finished object only holds final references and keeps no other state.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class OfficeInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView officeAddress;

  /**
   * A ConstraintLayout Group helper, not a container, so it is found by id like any other child.
   */
  @NonNull
  public final Group officeAddressGroup;

  @NonNull
  public final TextView officeAddressLabel;

  @NonNull
  public final TextView officeHours;

  @NonNull
  public final Group officeHoursGroup;

  @NonNull
  public final TextView officeHoursLabel;

  /**
   * Only bind calls this private constructor, and only after all six lookups have returned
   * non-null.
   */
  private OfficeInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView officeAddress, @NonNull Group officeAddressGroup,
      @NonNull TextView officeAddressLabel, @NonNull TextView officeHours,
      @NonNull Group officeHoursGroup, @NonNull TextView officeHoursLabel) {
    this.rootView = rootView;
    this.officeAddress = officeAddress;
    this.officeAddressGroup = officeAddressGroup;
    this.officeAddressLabel = officeAddressLabel;
    this.officeHours = officeHours;
    this.officeHoursGroup = officeHoursGroup;
    this.officeHoursLabel = officeHoursLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; the parent, when given, is used
    // only by the manual addView below.
    View root = inflater.inflate(R.layout.office_info_view, parent, false);
    // Calling this with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeInfoViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run in the order address, address group, address label, hours, hours group, hours
    // label; with both officeHours and officeAddressLabel absent, the error names
    // officeAddressLabel, since it is checked first.
    missingId: {
      id = R.id.officeAddress;
      TextView officeAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeAddress == null) {
        break missingId;
      }

      id = R.id.officeAddressGroup;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of a different class fails with ClassCastException, not with the missing-view error.
      Group officeAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (officeAddressGroup == null) {
        break missingId;
      }

      id = R.id.officeAddressLabel;
      TextView officeAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (officeAddressLabel == null) {
        break missingId;
      }

      id = R.id.officeHours;
      TextView officeHours = ViewBindings.findChildViewById(rootView, id);
      if (officeHours == null) {
        break missingId;
      }

      id = R.id.officeHoursGroup;
      Group officeHoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (officeHoursGroup == null) {
        break missingId;
      }

      id = R.id.officeHoursLabel;
      TextView officeHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (officeHoursLabel == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws.
      return new OfficeInfoViewBinding((ConstraintLayout) rootView, officeAddress,
          officeAddressGroup, officeAddressLabel, officeHours, officeHoursGroup, officeHoursLabel);
    }
    // id was set just before the failed lookup, so the resource name matches the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
