/*
 * Gives typed access to the building_page_similar_buildings_item layout: disclaimer, subtitle and
 * title text views plus a ViewPager2. Inflating follows the same path as binding. The view is
 * built unattached, optionally added to the parent, and then passed to bind. bind checks the four
 * children in field order and stops at the first one that is absent, throwing a
 * NullPointerException that names its id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageSimilarBuildingsItemBinding implements ViewBinding {
  public final TextView disclaimer;
  
  public final ViewPager2 similarBuildings;
  
  public final TextView subtitle;
  
  public final TextView title;
  
  private final LinearLayout rootView;
  
  private BuildingPageSimilarBuildingsItemBinding(LinearLayout rootView, TextView disclaimer, ViewPager2 similarBuildings, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.similarBuildings = similarBuildings;
    this.subtitle = subtitle;
    this.title = title;
  }
  
  /**
   * The root must be a LinearLayout; if all children are found but the root is another type, the
   * final cast throws ClassCastException. Because the checks nest, later ids are never looked up
   * once one is missing. With similarBuildings gone, subtitle and title are not searched at all.
   */
  public static BuildingPageSimilarBuildingsItemBinding bind(View view) {
    // i holds the id currently looked up, so a missing view can be reported by name
    int i = R.id.disclaimer;
    TextView textView1 = ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = R.id.similarBuildings;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, i);
      if (viewPager2 != null) {
        i = R.id.subtitle;
        TextView textView2 = ViewBindings.findChildViewById(view, i);
        if (textView2 != null) {
          i = R.id.title;
          TextView textView3 = ViewBindings.findChildViewById(view, i);
          if (textView3 != null)
            return new BuildingPageSimilarBuildingsItemBinding((LinearLayout)view, textView1, viewPager2, textView2, textView3); 
        } 
      } 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static BuildingPageSimilarBuildingsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static BuildingPageSimilarBuildingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create matching layout params while
    // leaving attachment to the next step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View view = inflater.inflate(R.layout.building_page_similar_buildings_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public View getRoot() {
    // Returns the same LinearLayout as getRootView, widened to View to meet the ViewBinding
    // contract.
    return (View)getRootView();
  }
  
  public LinearLayout getRootView() {
    return this.rootView;
  }
}
