/*
 * Binds contact_chat_question_item, a ConstraintLayout holding a question text view and a start
 * guideline. The inflate overloads build the view unattached, attach it if requested, and call
 * bind. bind requires both children and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactChatQuestionItemBinding implements ViewBinding {
  public final TextView question;
  
  public final Guideline startGuideline;
  
  private final ConstraintLayout rootView;
  
  private ContactChatQuestionItemBinding(ConstraintLayout rootView, TextView question, Guideline startGuideline) {
    this.rootView = rootView;
    this.question = question;
    this.startGuideline = startGuideline;
  }
  
  /**
   * question is checked before startGuideline, so with both absent only question is reported. The
   * root must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  public static ContactChatQuestionItemBinding bind(View view) {
    // i holds the id currently looked up, so a missing view can be reported by name
    int i = R.id.question;
    TextView textView = ViewBindings.findChildViewById(view, i);
    if (textView != null) {
      i = R.id.startGuideline;
      Guideline guideline = ViewBindings.findChildViewById(view, i);
      if (guideline != null)
        return new ContactChatQuestionItemBinding((ConstraintLayout)view, textView, guideline); 
    } 
    // getResourceName converts the failing id in i into its resource name for the message.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static ContactChatQuestionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ContactChatQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View view = inflater.inflate(R.layout.contact_chat_question_item, parent, false);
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
