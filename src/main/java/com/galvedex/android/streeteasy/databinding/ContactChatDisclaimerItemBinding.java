/*
 * Binds contact_chat_disclaimer_item, a layout whose root is itself the disclaimer TextView. No
 * child lookup is needed, and both fields end up pointing at that one view.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

public final class ContactChatDisclaimerItemBinding implements ViewBinding {
  /**
   * Refers to the same object as rootView, so text or styling set through either field shows in
   * the one view.
   */
  public final TextView disclaimer;
  
  private final TextView rootView;
  
  private ContactChatDisclaimerItemBinding(TextView rootView, TextView disclaimer) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
  }
  
  public static ContactChatDisclaimerItemBinding bind(View view) {
    if (view != null) {
      // the root view is itself the disclaimer text
      TextView textView = (TextView)view;
      return new ContactChatDisclaimerItemBinding(textView, textView);
    } 
    // Thrown only when view is null. A non-null view that is not a TextView throws
    // ClassCastException at the cast instead.
    throw new NullPointerException("rootView");
  }
  
  public static ContactChatDisclaimerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ContactChatDisclaimerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View view = inflater.inflate(R.layout.contact_chat_disclaimer_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public View getRoot() {
    return (View)getRootView();
  }
  
  public TextView getRootView() {
    return this.rootView;
  }
}
