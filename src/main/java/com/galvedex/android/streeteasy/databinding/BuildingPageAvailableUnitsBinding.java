/*
 * Binds the building_page_available_units tree, whose root must be a LinearLayout, to four
 * required children: bottomDivider, emptyText, showHideMore and the LinearLayout unitsContainer.
 * inflate creates the tree and delegates to bind, which looks up each child in order and throws on
 * the first absent one. The fields are final, so a binding only ever refers to the tree it was
 * given.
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
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageAvailableUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final DesignSystemButton showHideMore;

  /**
   * Typed as LinearLayout, so other views can be added to it at runtime; the binding holds the
   * container itself, not anything later placed inside it.
   */
  @NonNull
  public final LinearLayout unitsContainer;

  private BuildingPageAvailableUnitsBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView emptyText,
      @NonNull DesignSystemButton showHideMore, @NonNull LinearLayout unitsContainer) {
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
  public static BuildingPageAvailableUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageAvailableUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.building_page_available_units, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPageAvailableUnitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break lands on the throw below, with id naming the first child not found; for example, a
    // missing emptyText skips the last two lookups.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.showHideMore;
      DesignSystemButton showHideMore = ViewBindings.findChildViewById(rootView, id);
      if (showHideMore == null) {
        break missingId;
      }

      id = R.id.unitsContainer;
      LinearLayout unitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitsContainer == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BuildingPageAvailableUnitsBinding((LinearLayout) rootView, bottomDivider,
          emptyText, showHideMore, unitsContainer);
    }
    // The resource name in the message, such as one ending in id/unitsContainer, identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
