/*
 * Holds typed references to the views of the onboarding_buy_sell_location layout: two pairs of
 * toggle buttons, a title, a guideline and the ConstraintLayout root. inflate builds the view tree
 * and hands its root to bind, or callers can call bind on a root they already have. bind looks up
 * the six child views by ID in a fixed order and throws with the resource name of the first one it
 * cannot find. Otherwise it passes them to the private constructor, so a returned instance holds
 * no null views.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class OnboardingBuySellLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root once and passes that value for both.
   */
  @NonNull
  public final ConstraintLayout buySellLocationRoot;

  @NonNull
  public final ToggleButton firstTimeBuyerNo;

  @NonNull
  public final ToggleButton firstTimeBuyerYes;

  @NonNull
  public final Guideline newToNycVerticalGuideline;

  @NonNull
  public final TextView nycContentTitle;

  @NonNull
  public final ToggleButton nycNo;

  @NonNull
  public final ToggleButton nycYes;

  private OnboardingBuySellLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buySellLocationRoot, @NonNull ToggleButton firstTimeBuyerNo,
      @NonNull ToggleButton firstTimeBuyerYes, @NonNull Guideline newToNycVerticalGuideline,
      @NonNull TextView nycContentTitle, @NonNull ToggleButton nycNo,
      @NonNull ToggleButton nycYes) {
    this.rootView = rootView;
    this.buySellLocationRoot = buySellLocationRoot;
    this.firstTimeBuyerNo = firstTimeBuyerNo;
    this.firstTimeBuyerYes = firstTimeBuyerYes;
    this.newToNycVerticalGuideline = newToNycVerticalGuideline;
    this.nycContentTitle = nycContentTitle;
    this.nycNo = nycNo;
    this.nycYes = nycYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBuySellLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBuySellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root. The add below
    // happens only on request, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.onboarding_buy_sell_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBuySellLocationBinding bind(@NonNull View rootView) {
    // This cast runs before any ID lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException rather than the missing-view error.
    ConstraintLayout buySellLocationRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that was not
      // found.
      id = R.id.firstTimeBuyerNo;
      ToggleButton firstTimeBuyerNo = rootView.findViewById(id);
      if (firstTimeBuyerNo == null) {
        break missingId;
      }

      id = R.id.firstTimeBuyerYes;
      ToggleButton firstTimeBuyerYes = rootView.findViewById(id);
      if (firstTimeBuyerYes == null) {
        break missingId;
      }

      id = R.id.newToNycVerticalGuideline;
      Guideline newToNycVerticalGuideline = rootView.findViewById(id);
      if (newToNycVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.nycContentTitle;
      TextView nycContentTitle = rootView.findViewById(id);
      if (nycContentTitle == null) {
        break missingId;
      }

      id = R.id.nycNo;
      ToggleButton nycNo = rootView.findViewById(id);
      if (nycNo == null) {
        break missingId;
      }

      id = R.id.nycYes;
      ToggleButton nycYes = rootView.findViewById(id);
      if (nycYes == null) {
        break missingId;
      }

      return new OnboardingBuySellLocationBinding((ConstraintLayout) rootView, buySellLocationRoot,
          firstTimeBuyerNo, firstTimeBuyerYes, newToNycVerticalGuideline, nycContentTitle, nycNo,
          nycYes);
    }
    // Reached only through a break. For example, a missing nycNo is reported by its full resource
    // name, which ends in id/nycNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
