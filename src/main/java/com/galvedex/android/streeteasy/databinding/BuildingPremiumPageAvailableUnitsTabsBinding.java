/*
 * Binds a FrameLayout root holding a Material TabLayout, a HorizontalScrollView and a divider view
 * to public fields. Both inflate overloads build the tree from one fixed layout resource and hand
 * its root to bind. bind finds all three children or throws naming the first missing ID, so every
 * instance has every field set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageAvailableUnitsTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomTabsDivider;

  /**
   * tabs and tabsContainer are separate lookups; bind does not check that the TabLayout sits
   * inside the scroll view.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final HorizontalScrollView tabsContainer;

  private BuildingPremiumPageAvailableUnitsTabsBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomTabsDivider, @NonNull TabLayout tabs,
      @NonNull HorizontalScrollView tabsContainer) {
    this.rootView = rootView;
    this.bottomTabsDivider = bottomTabsDivider;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root comes back instead of the parent; addView below attaches
    // it only when asked and needs a non-null parent.
    View root = inflater.inflate(2131558535, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageAvailableUnitsTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    // Order is bottom_tabs_divider, tabs, tabs_container. If the divider exists but tabs does not,
    // id is R.id.tabs when the block ends, and tabs_container is never checked.
    missingId: {
      id = R.id.bottom_tabs_divider;
      View bottomTabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsDivider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      HorizontalScrollView tabsContainer =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here even with all three
      // children found.
      return new BuildingPremiumPageAvailableUnitsTabsBinding((FrameLayout) rootView,
          bottomTabsDivider, tabs, tabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
