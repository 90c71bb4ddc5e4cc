/*
 * Binds contact_chat_error_item, a ConstraintLayout holding a Guideline and a spark ImageView, and
 * gives typed access to both. Inflation creates the view unattached, attaches it on request, and
 * passes it to bind. bind checks guideline first and spark second, raising a NullPointerException
 * named after whichever id is missing first.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactChatErrorItemBinding implements ViewBinding {
  /**
   * The guideline draws nothing. Views constrained to it move when its begin, end or percent
   * position changes.
   */
  public final Guideline guideline;
  
  public final ImageView spark;
  
  private final ConstraintLayout rootView;
  
  private ContactChatErrorItemBinding(ConstraintLayout rootView, Guideline guideline, ImageView spark) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.spark = spark;
  }
  
  /**
   * If guideline is missing, spark is never looked up and the message names guideline. The root
   * must be a ConstraintLayout for the final cast.
   */
  public static ContactChatErrorItemBinding bind(View view) {
    // i holds the id currently looked up, so a missing view can be reported by name
    int i = R.id.guideline;
    Guideline guideline = ViewBindings.findChildViewById(view, i);
    if (guideline != null) {
      i = R.id.spark;
      ImageView imageView = ViewBindings.findChildViewById(view, i);
      if (imageView != null)
        return new ContactChatErrorItemBinding((ConstraintLayout)view, guideline, imageView); 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static ContactChatErrorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ContactChatErrorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View view = inflater.inflate(R.layout.contact_chat_error_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public View getRoot() {
    // Returns the same ConstraintLayout as getRootView, widened to View.
    return (View)getRootView();
  }
  
  public ConstraintLayout getRootView() {
    return this.rootView;
  }
}
