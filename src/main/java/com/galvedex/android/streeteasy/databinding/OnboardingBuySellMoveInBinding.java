/*
 * Binds the onboarding_buy_sell_move_in layout to typed fields for its four month-range toggle
 * buttons, its guideline and its ConstraintLayout root. inflate creates the view tree and
 * delegates to bind. bind finds each child by ID and stops at the first absent one, throwing with
 * its resource name. Otherwise it builds the binding through the private constructor.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class OnboardingBuySellMoveInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton buy12Months;

  @NonNull
  public final ToggleButton buy3Months;

  @NonNull
  public final ToggleButton buy6Months;

  @NonNull
  public final ToggleButton buyMoreMonths;

  /**
   * Refers to the same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout buySellMoveInRoot;

  @NonNull
  public final Guideline buyVerticalGuideline;

  private OnboardingBuySellMoveInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton buy12Months, @NonNull ToggleButton buy3Months,
      @NonNull ToggleButton buy6Months, @NonNull ToggleButton buyMoreMonths,
      @NonNull ConstraintLayout buySellMoveInRoot, @NonNull Guideline buyVerticalGuideline) {
    this.rootView = rootView;
    this.buy12Months = buy12Months;
    this.buy3Months = buy3Months;
    this.buy6Months = buy6Months;
    this.buyMoreMonths = buyMoreMonths;
    this.buySellMoveInRoot = buySellMoveInRoot;
    this.buyVerticalGuideline = buyVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBuySellMoveInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBuySellMoveInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView below. A null
    // parent is therefore acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.onboarding_buy_sell_move_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBuySellMoveInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy12Months;
      ToggleButton buy12Months = rootView.findViewById(id);
      if (buy12Months == null) {
        break missingId;
      }

      id = R.id.buy3Months;
      ToggleButton buy3Months = rootView.findViewById(id);
      if (buy3Months == null) {
        break missingId;
      }

      id = R.id.buy6Months;
      ToggleButton buy6Months = rootView.findViewById(id);
      if (buy6Months == null) {
        break missingId;
      }

      id = R.id.buyMoreMonths;
      ToggleButton buyMoreMonths = rootView.findViewById(id);
      if (buyMoreMonths == null) {
        break missingId;
      }

      // Unlike the lookups around it, this casts the root itself rather than searching it. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the four buttons are
      // found but before the guideline is checked.
      ConstraintLayout buySellMoveInRoot = (ConstraintLayout) rootView;

      id = R.id.buyVerticalGuideline;
      Guideline buyVerticalGuideline = rootView.findViewById(id);
      if (buyVerticalGuideline == null) {
        break missingId;
      }

      return new OnboardingBuySellMoveInBinding((ConstraintLayout) rootView, buy12Months,
          buy3Months, buy6Months, buyMoreMonths, buySellMoveInRoot, buyVerticalGuideline);
    }
    // id holds the ID of whichever lookup broke out. For example, if all four buttons are present
    // but buyVerticalGuideline is not, the message carries the resource name of
    // buyVerticalGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
