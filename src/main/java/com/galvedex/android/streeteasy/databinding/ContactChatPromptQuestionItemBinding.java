/*
 * Binds contact_chat_prompt_question_item, a ConstraintLayout with an image, a question text view
 * and a start guideline, and exposes each as a typed field. Inflation produces the view without
 * attaching it, adds it to the parent when asked, and hands it to bind. bind confirms all three
 * children in a fixed order before constructing the binding.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactChatPromptQuestionItemBinding implements ViewBinding {
  public final ImageView image;
  
  public final TextView question;
  
  /**
   * An invisible anchor; moving it at run time shifts every view constrained to it.
   */
  public final Guideline startGuideline;
  
  private final ConstraintLayout rootView;
  
  private ContactChatPromptQuestionItemBinding(ConstraintLayout rootView, ImageView image, TextView question, Guideline startGuideline) {
    this.rootView = rootView;
    this.image = image;
    this.question = question;
    this.startGuideline = startGuideline;
  }
  
  /**
   * Lookups go image, then question, then startGuideline. The binding is built only after all
   * three return non-null, and the root must be a ConstraintLayout for the cast.
   */
  public static ContactChatPromptQuestionItemBinding bind(View view) {
    // i holds the id currently looked up, so a missing view can be reported by name
    int i = R.id.image;
    ImageView imageView = ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.question;
      TextView textView = ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.startGuideline;
        Guideline guideline = ViewBindings.findChildViewById(view, i);
        if (guideline != null)
          return new ContactChatPromptQuestionItemBinding((ConstraintLayout)view, imageView, textView, guideline); 
      } 
    } 
    // i holds the first id that came back null. For example, if image is present but question is
    // absent, the message names question and startGuideline is never searched.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static ContactChatPromptQuestionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ContactChatPromptQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View view = inflater.inflate(R.layout.contact_chat_prompt_question_item, parent, false);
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
