/*
 * Binds one item_tour_date row: a ConstraintLayout root and two TextViews for the date and the
 * day. inflate builds the row and passes its root to bind, which finds both views by ID and
 * throws, naming the first one it could not find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ItemTourDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final TextView tourDay;

  private ItemTourDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tourDate,
      @NonNull TextView tourDay) {
    this.rootView = rootView;
    this.tourDate = tourDate;
    this.tourDay = tourDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards if requested, so bind gets
    // the row root and not the parent. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.item_tour_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourDateBinding bind(@NonNull View view) {
    int id;
    // If tour_date is missing, id still holds R.id.tour_date when the break reaches the throw. The
    // message then names tour_date even when tour_day is missing too.
    missingId: {
      id = R.id.tour_date;
      TextView tourDate = view.findViewById(id);
      if (tourDate == null) {
        break missingId;
      }

      id = R.id.tour_day;
      TextView tourDay = view.findViewById(id);
      if (tourDay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemTourDateBinding((ConstraintLayout) view, tourDate, tourDay);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
