/*
 * Binds contact_chat_questions_item, whose root is a RecyclerView that also serves as
 * questionsVertical, so both fields hold the same object. bind needs no id lookups; it only
 * rejects a null view and casts it. Inflation creates the view unattached, adds it to the parent
 * on request, and then calls bind.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;

public final class ContactChatQuestionsItemBinding implements ViewBinding {
  /**
   * Same instance as rootView, so setting an adapter or layout manager through either field
   * configures the one list.
   */
  public final RecyclerView questionsVertical;
  
  private final RecyclerView rootView;
  
  private ContactChatQuestionsItemBinding(RecyclerView rootView, RecyclerView questionsVertical) {
    this.rootView = rootView;
    this.questionsVertical = questionsVertical;
  }
  
  public static ContactChatQuestionsItemBinding bind(View view) {
    if (view != null) {
      // the root view is itself the questions list
      RecyclerView recyclerView = (RecyclerView)view;
      return new ContactChatQuestionsItemBinding(recyclerView, recyclerView);
    } 
    // Thrown only for a null view. A non-null view that is not a RecyclerView fails the cast with
    // ClassCastException instead.
    throw new NullPointerException("rootView");
  }
  
  public static ContactChatQuestionsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ContactChatQuestionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View view = inflater.inflate(R.layout.contact_chat_questions_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public View getRoot() {
    return (View)getRootView();
  }
  
  public RecyclerView getRootView() {
    return this.rootView;
  }
}
