/*
 * Exposes the contact_chat_answer_item layout. The fields are the answer and answerHelpful text
 * views, a spark image, a start guideline, a LinearLayout thumbsContainer, and thumbsUp and
 * thumbsDown image buttons. bind looks up all seven children in field order and returns a binding
 * only when each exists; otherwise it throws, naming the first missing id. The inflate overloads
 * create the view without attaching it, add it to the parent on request, and delegate to bind.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactChatAnswerItemBinding implements ViewBinding {
  public final TextView answer;
  
  public final TextView answerHelpful;
  
  public final ImageView spark;
  
  /**
   * A Guideline is an invisible ConstraintLayout anchor. Moving it at run time with
   * setGuidelineBegin, setGuidelineEnd or setGuidelinePercent shifts every view constrained to it.
   */
  public final Guideline startGuideline;
  
  public final LinearLayout thumbsContainer;
  
  public final ImageButton thumbsDown;
  
  public final ImageButton thumbsUp;
  
  private final ConstraintLayout rootView;
  
  private ContactChatAnswerItemBinding(ConstraintLayout rootView, TextView answer, TextView answerHelpful, ImageView spark, Guideline startGuideline, LinearLayout thumbsContainer, ImageButton thumbsDown, ImageButton thumbsUp) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerHelpful = answerHelpful;
    this.spark = spark;
    this.startGuideline = startGuideline;
    this.thumbsContainer = thumbsContainer;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
  }
  
  /**
   * Order matters only for the error message. With thumbsDown and thumbsUp both absent, the
   * exception names thumbsDown, because it is checked first and the thumbsUp lookup never runs.
   * The root must be a ConstraintLayout or the final cast throws.
   */
  public static ContactChatAnswerItemBinding bind(View view) {
    // i holds the id currently looked up, so a missing view can be reported by name
    int i = R.id.answer;
    TextView textView1 = ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = R.id.answerHelpful;
      TextView textView2 = ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        i = R.id.spark;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
          i = R.id.startGuideline;
          Guideline guideline = ViewBindings.findChildViewById(view, i);
          if (guideline != null) {
            i = R.id.thumbsContainer;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
              i = R.id.thumbsDown;
              ImageButton imageButton1 = ViewBindings.findChildViewById(view, i);
              if (imageButton1 != null) {
                i = R.id.thumbsUp;
                ImageButton imageButton2 = ViewBindings.findChildViewById(view, i);
                if (imageButton2 != null)
                  return new ContactChatAnswerItemBinding((ConstraintLayout)view, textView1, textView2, imageView, guideline, linearLayout, imageButton1, imageButton2); 
              } 
            } 
          } 
        } 
      } 
    } 
    // i still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static ContactChatAnswerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ContactChatAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached here only when attachToParent is
    // true, so parent must then be non-null.
    View view = inflater.inflate(R.layout.contact_chat_answer_item, parent, false);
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
