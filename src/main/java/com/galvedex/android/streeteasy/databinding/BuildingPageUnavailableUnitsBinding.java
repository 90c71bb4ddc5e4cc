/*
 * Binds the building_page_unavailable_units layout, whose root is a single DesignSystemButton. No
 * child views are named, so the binding carries only that root, and inflation creates the view,
 * attaches it if asked, and passes it to bind.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;

public final class BuildingPageUnavailableUnitsBinding implements ViewBinding {
  private final DesignSystemButton rootView;
  
  private BuildingPageUnavailableUnitsBinding(DesignSystemButton rootView) {
    this.rootView = rootView;
  }
  
  /**
   * Unlike the id-based bindings, nothing is looked up here. A null view throws
   * NullPointerException with the message rootView, and a view of another type fails the cast.
   */
  public static BuildingPageUnavailableUnitsBinding bind(View view) {
    if (view != null)
      return new BuildingPageUnavailableUnitsBinding((DesignSystemButton)view); 
    throw new NullPointerException("rootView");
  }
  
  public static BuildingPageUnavailableUnitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static BuildingPageUnavailableUnitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View view = inflater.inflate(R.layout.building_page_unavailable_units, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public View getRoot() {
    return (View)getRootView();
  }
  
  public DesignSystemButton getRootView() {
    return this.rootView;
  }
}
