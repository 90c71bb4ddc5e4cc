/*
 * Binds a LinearLayout root and four named children to public fields. Both inflate overloads build
 * the tree from one fixed layout resource and pass the root to bind, which looks the children up
 * in a fixed order and throws on the first one missing. An instance therefore always has all four
 * fields set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageAvailableUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView showHideMore;

  /**
   * The only child bound as a layout type; bind casts the found view to LinearLayout, so a
   * different view type under that ID fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout unitsContainer;

  private BuildingPremiumPageAvailableUnitsBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView emptyText, @NonNull TextView showHideMore,
      @NonNull LinearLayout unitsContainer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.emptyText = emptyText;
    this.showHideMore = showHideMore;
    this.unitsContainer = unitsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the explicit addView below attaches
    // when asked; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(2131558533, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    // Lookups run bottom_divider, empty_text, show_hide_more, units_container. If the first two
    // exist but show_hide_more does not, id holds R.id.show_hide_more when the block is left, and
    // the message names it.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.show_hide_more;
      TextView showHideMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showHideMore == null) {
        break missingId;
      }

      id = R.id.units_container;
      LinearLayout unitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unitsContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here even after all four
      // lookups succeed.
      return new BuildingPremiumPageAvailableUnitsBinding((LinearLayout) rootView, bottomDivider,
          emptyText, showHideMore, unitsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
