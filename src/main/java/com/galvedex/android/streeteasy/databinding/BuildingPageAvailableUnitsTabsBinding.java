/*
 * Binds the building_page_available_units_tabs tree, whose root is a FrameLayout, to two required
 * children: the View bottomTabsDivider and a Material TabLayout. inflate builds the tree and calls
 * bind, which finds both children in order or throws naming the first one absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageAvailableUnitsTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomTabsDivider;

  /**
   * TabLayout comes from the Material Components library; the binding only holds the reference,
   * and tabs are added or selected through it.
   */
  @NonNull
  public final TabLayout tabs;

  private BuildingPageAvailableUnitsTabsBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomTabsDivider, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.bottomTabsDivider = bottomTabsDivider;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPageAvailableUnitsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageAvailableUnitsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root that bind casts to FrameLayout is the layout's own, never
    // parent.
    View root = inflater.inflate(R.layout.building_page_available_units_tabs, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPageAvailableUnitsTabsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If bottomTabsDivider is absent, the tabs lookup is skipped and the exception names
    // bottomTabsDivider.
    missingId: {
      id = R.id.bottomTabsDivider;
      View bottomTabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsDivider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new BuildingPageAvailableUnitsTabsBinding((FrameLayout) rootView, bottomTabsDivider,
          tabs);
    }
    // The message carries the full resource name, such as one ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
