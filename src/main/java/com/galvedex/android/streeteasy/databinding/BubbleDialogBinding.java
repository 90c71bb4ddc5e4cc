/*
 * Binds the views of a bubble dialog layout whose LinearLayout root holds two arrow ImageViews and
 * a FrameLayout tooltip. The inflate overloads build the tree and hand it to bind. bind finds each
 * child by id and passes them to the private constructor; a missing child ends in a
 * NullPointerException naming its resource.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BubbleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView arrowDown;
  
  @NonNull
  public final ImageView arrowUp;
  
  @NonNull
  public final LinearLayout dialog;
  
  @NonNull
  public final FrameLayout tooltip;
  
  @NonNull
  public static BubbleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static BubbleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens through
    // addView below, and that needs a non-null parent.
    View view = inflater.inflate(2131558527, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static BubbleDialogBinding bind(@NonNull View view) {
    // id tracks the view being looked up, so a missing one can be reported by name
    int id = 2131362008;
    ImageView arrowDown = (ImageView)ViewBindings.findChildViewById(view, 2131362008);
    if (arrowDown != null) {
      id = 2131362009;
      ImageView arrowUp = (ImageView)ViewBindings.findChildViewById(view, 2131362009);
      if (arrowUp != null) {
        // the root view itself is the dialog container
        LinearLayout dialog = (LinearLayout)view;
        id = 2131364150;
        FrameLayout tooltip = (FrameLayout)ViewBindings.findChildViewById(view, 2131364150);
        if (tooltip != null)
          return new BubbleDialogBinding((LinearLayout)view, arrowDown, arrowUp, dialog, tooltip); 
      } 
    } 
    // id names the first child not found, checked in the order arrowDown, arrowUp, then tooltip.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  private BubbleDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowDown, @NonNull ImageView arrowUp, @NonNull LinearLayout dialog, @NonNull FrameLayout tooltip) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.dialog = dialog;
    this.tooltip = tooltip;
  }
}
