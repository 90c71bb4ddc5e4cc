/*
 * Binds the modify_tour_dialog layout, a ConstraintLayout with cancel and reschedule buttons, a
 * close icon, a map container and text views for the address, date, message and title. inflate
 * builds the dialog tree and passes its root to bind. bind looks up the eight children in a fixed
 * order and throws at the first missing one, naming that ID. All references are final and fixed
 * when the binding is built.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ModifyTourDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelTour;

  @NonNull
  public final Button rescheduleTour;

  @NonNull
  public final TextView tourAddress;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final ImageView tourDialogClose;

  @NonNull
  public final FrameLayout tourMap;

  @NonNull
  public final TextView tourMessage;

  @NonNull
  public final TextView tourTitle;

  private ModifyTourDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelTour,
      @NonNull Button rescheduleTour, @NonNull TextView tourAddress, @NonNull TextView tourDate,
      @NonNull ImageView tourDialogClose, @NonNull FrameLayout tourMap,
      @NonNull TextView tourMessage, @NonNull TextView tourTitle) {
    this.rootView = rootView;
    this.cancelTour = cancelTour;
    this.rescheduleTour = rescheduleTour;
    this.tourAddress = tourAddress;
    this.tourDate = tourDate;
    this.tourDialogClose = tourDialogClose;
    this.tourMap = tourMap;
    this.tourMessage = tourMessage;
    this.tourTitle = tourTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyTourDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyTourDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the dialog root, which bind casts to
    // ConstraintLayout. When attachment is requested, the root is added afterwards, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.modify_tour_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyTourDialogBinding bind(@NonNull View view) {
    int id;
    // Each step stores its ID and then looks the view up. A null result breaks to the throw with
    // id still holding that ID, so only the first missing view is reported.
    missingId: {
      id = R.id.cancel_tour;
      Button cancelTour = view.findViewById(id);
      if (cancelTour == null) {
        break missingId;
      }

      id = R.id.reschedule_tour;
      Button rescheduleTour = view.findViewById(id);
      if (rescheduleTour == null) {
        break missingId;
      }

      id = R.id.tour_address;
      TextView tourAddress = view.findViewById(id);
      if (tourAddress == null) {
        break missingId;
      }

      id = R.id.tour_date;
      TextView tourDate = view.findViewById(id);
      if (tourDate == null) {
        break missingId;
      }

      id = R.id.tour_dialog_close;
      ImageView tourDialogClose = view.findViewById(id);
      if (tourDialogClose == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as it is written in the layout: tourMap, tourMessage and
      // tourTitle are camelCase, unlike the earlier snake_case IDs. Renaming one in the layout
      // means changing it here as well.
      id = R.id.tourMap;
      FrameLayout tourMap = view.findViewById(id);
      if (tourMap == null) {
        break missingId;
      }

      id = R.id.tourMessage;
      TextView tourMessage = view.findViewById(id);
      if (tourMessage == null) {
        break missingId;
      }

      id = R.id.tourTitle;
      TextView tourTitle = view.findViewById(id);
      if (tourTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all the
      // lookups succeed.
      return new ModifyTourDialogBinding((ConstraintLayout) view, cancelTour, rescheduleTour,
          tourAddress, tourDate, tourDialogClose, tourMap, tourMessage, tourTitle);
    }
    // Gives the full resource name. For example, a dialog without tourMap gives a message ending
    // in id/tourMap.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
