/*
 * Maps the building_page_summary layout onto fourteen typed fields. These are text views for name,
 * address, type, neighborhood, built, stories and units, plus three dividers and a vDot view, a
 * ConstraintLayout Group and a Flow helper. bind walks all fourteen ids in field order, each check
 * nested inside the previous one, and constructs the binding only when every child exists. The
 * inflate overloads only produce the view and call bind. The instance keeps references and no
 * other state, so callers read and change the views through these fields.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageSummaryBinding implements ViewBinding {
  public final TextView buildingAddress;
  
  public final View buildingFactsBottomDivider;
  
  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing its
   * visibility therefore shows or hides that whole set at once; which views are in the set is
   * decided by the layout.
   */
  public final Group buildingFactsGroup;
  
  public final View buildingFactsTopDivider;
  
  public final TextView buildingName;
  
  public final TextView buildingType;
  
  public final TextView builtText;
  
  public final TextView neighborhood;
  
  /**
   * Flow is a virtual helper that positions the views it references in a chain or in wrapped rows.
   * It draws nothing itself.
   */
  public final Flow specsFlow;
  
  public final View storiesDivider;
  
  public final TextView storiesText;
  
  public final View unitsDivider;
  
  public final TextView unitsText;
  
  public final View vDot;
  
  private final ConstraintLayout rootView;
  
  private BuildingPageSummaryBinding(ConstraintLayout rootView, TextView buildingAddress, View buildingFactsBottomDivider, Group buildingFactsGroup, View buildingFactsTopDivider, TextView buildingName, TextView buildingType, TextView builtText, TextView neighborhood, Flow specsFlow, View storiesDivider, TextView storiesText, View unitsDivider, TextView unitsText, View vDot) {
    this.rootView = rootView;
    this.buildingAddress = buildingAddress;
    this.buildingFactsBottomDivider = buildingFactsBottomDivider;
    this.buildingFactsGroup = buildingFactsGroup;
    this.buildingFactsTopDivider = buildingFactsTopDivider;
    this.buildingName = buildingName;
    this.buildingType = buildingType;
    this.builtText = builtText;
    this.neighborhood = neighborhood;
    this.specsFlow = specsFlow;
    this.storiesDivider = storiesDivider;
    this.storiesText = storiesText;
    this.unitsDivider = unitsDivider;
    this.unitsText = unitsText;
    this.vDot = vDot;
  }
  
  /**
   * Lookups run in the order the fields are declared. With fourteen required ids, removing or
   * renaming any one in the layout makes every call throw, naming the first missing id in that
   * order. For example, with both storiesText and vDot gone, the message names storiesText.
   */
  public static BuildingPageSummaryBinding bind(View view) {
    // i holds the id currently looked up, so a missing view can be reported by name
    int i = R.id.buildingAddress;
    TextView textView1 = ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = R.id.buildingFactsBottomDivider;
      View view1 = ViewBindings.findChildViewById(view, i);
      if (view1 != null) {
        i = R.id.buildingFactsGroup;
        Group group = ViewBindings.findChildViewById(view, i);
        if (group != null) {
          i = R.id.buildingFactsTopDivider;
          View view2 = ViewBindings.findChildViewById(view, i);
          if (view2 != null) {
            i = R.id.buildingName;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
              i = R.id.buildingType;
              TextView textView3 = ViewBindings.findChildViewById(view, i);
              if (textView3 != null) {
                i = R.id.builtText;
                TextView textView4 = ViewBindings.findChildViewById(view, i);
                if (textView4 != null) {
                  i = R.id.neighborhood;
                  TextView textView5 = ViewBindings.findChildViewById(view, i);
                  if (textView5 != null) {
                    i = R.id.specsFlow;
                    Flow flow = ViewBindings.findChildViewById(view, i);
                    if (flow != null) {
                      i = R.id.storiesDivider;
                      View view3 = ViewBindings.findChildViewById(view, i);
                      if (view3 != null) {
                        i = R.id.storiesText;
                        TextView textView6 = ViewBindings.findChildViewById(view, i);
                        if (textView6 != null) {
                          i = R.id.unitsDivider;
                          View view4 = ViewBindings.findChildViewById(view, i);
                          if (view4 != null) {
                            i = R.id.unitsText;
                            TextView textView7 = ViewBindings.findChildViewById(view, i);
                            if (textView7 != null) {
                              i = R.id.vDot;
                              View view5 = ViewBindings.findChildViewById(view, i);
                              if (view5 != null)
                                return new BuildingPageSummaryBinding((ConstraintLayout)view, textView1, view1, group, view2, textView2, textView3, textView4, textView5, flow, view3, textView6, view4, textView7, view5); 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached whenever any nested check fails, and i still holds the id that came back null. The
    // root must also be a ConstraintLayout, or the cast on the success path throws
    // ClassCastException.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static BuildingPageSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static BuildingPageSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added only after inflation, and bind then runs on the inflated root.
    View view = inflater.inflate(R.layout.building_page_summary, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public View getRoot() {
    // Returns the same ConstraintLayout as getRootView, widened to View for the ViewBinding
    // contract.
    return (View)getRootView();
  }
  
  public ConstraintLayout getRootView() {
    return this.rootView;
  }
}
