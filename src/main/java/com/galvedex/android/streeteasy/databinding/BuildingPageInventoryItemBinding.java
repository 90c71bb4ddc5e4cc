/*
 * Wraps the building_page_inventory_item layout so callers get typed handles to its four text
 * views instead of repeating id lookups. Both inflate overloads build the view and hand it to
 * bind, and bind can also be called alone on a view inflated elsewhere. bind resolves every child
 * by id in a fixed order and constructs the instance only when all four are found. The first
 * absent child ends the lookup and raises a NullPointerException that names that id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageInventoryItemBinding implements ViewBinding {
  public final TextView availableCount;
  
  public final TextView baseRent;
  
  public final TextView beds;
  
  public final TextView priceRange;
  
  private final ConstraintLayout rootView;
  
  private BuildingPageInventoryItemBinding(ConstraintLayout rootView, TextView availableCount, TextView baseRent, TextView beds, TextView priceRange) {
    this.rootView = rootView;
    this.availableCount = availableCount;
    this.baseRent = baseRent;
    this.beds = beds;
    this.priceRange = priceRange;
  }
  
  /**
   * Expects view to be the layout's ConstraintLayout root. If all four lookups succeed but the
   * root is another type, the final cast throws ClassCastException.
   */
  public static BuildingPageInventoryItemBinding bind(View view) {
    // i holds the id currently looked up, so a missing view can be reported by name
    int i = R.id.availableCount;
    TextView textView1 = ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = R.id.baseRent;
      TextView textView2 = ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        i = R.id.beds;
        TextView textView3 = ViewBindings.findChildViewById(view, i);
        if (textView3 != null) {
          i = R.id.priceRange;
          TextView textView4 = ViewBindings.findChildViewById(view, i);
          if (textView4 != null)
            return new BuildingPageInventoryItemBinding((ConstraintLayout)view, textView1, textView2, textView3, textView4); 
        } 
      } 
    } 
    // Reached only after a lookup returned null, and i still holds that id. For example, if
    // availableCount is found but baseRent is not, the message names baseRent.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static BuildingPageInventoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static BuildingPageInventoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params
    // suited to that parent without adding the view. The view is added separately when asked, so
    // bind always receives the inflated root itself. parent must be non-null whenever
    // attachToParent is true.
    View view = inflater.inflate(R.layout.building_page_inventory_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public View getRoot() {
    return (View)getRootView();
  }
  
  public ConstraintLayout getRootView() {
    return this.rootView;
  }
}
