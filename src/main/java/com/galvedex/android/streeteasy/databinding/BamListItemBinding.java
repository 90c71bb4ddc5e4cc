/*
 * Binds the views of a list-item layout whose root is a ConstraintLayout: a container holding two
 * image views and three texts, a DesignSystemButton, a header and a message. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up each child by id and fills the
 * final fields through the private constructor. bind can also be called directly on a view
 * inflated elsewhere, and the resulting object only holds these references.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BamListItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final TextView bamAgentBroker;
  
  @NonNull
  public final ConstraintLayout bamAgentContainer;
  
  @NonNull
  public final ImageView bamAgentImage;
  
  @NonNull
  public final TextView bamAgentName;
  
  @NonNull
  public final ImageView bamAgentPro;
  
  @NonNull
  public final TextView bamAgentStatement;
  
  @NonNull
  public final DesignSystemButton bamContactAgent;
  
  @NonNull
  public final TextView bamHeader;
  
  @NonNull
  public final TextView bamMessage;
  
  @NonNull
  public static BamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static BamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it, so the returned view is the layout's own root rather than
    // the parent.
    View view = inflater.inflate(2131558511, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static BamListItemBinding bind(@NonNull View view) {
    // id tracks the view being looked up, so a missing one can be reported by name
    int id = 2131362042;
    // Each lookup runs only if the previous one found its view, so the first missing id ends the
    // chain; a found view of the wrong class makes the cast throw ClassCastException instead.
    TextView bamAgentBroker = (TextView)ViewBindings.findChildViewById(view, 2131362042);
    if (bamAgentBroker != null) {
      id = 2131362043;
      ConstraintLayout bamAgentContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362043);
      if (bamAgentContainer != null) {
        id = 2131362048;
        ImageView bamAgentImage = (ImageView)ViewBindings.findChildViewById(view, 2131362048);
        if (bamAgentImage != null) {
          id = 2131362051;
          TextView bamAgentName = (TextView)ViewBindings.findChildViewById(view, 2131362051);
          if (bamAgentName != null) {
            id = 2131362053;
            ImageView bamAgentPro = (ImageView)ViewBindings.findChildViewById(view, 2131362053);
            if (bamAgentPro != null) {
              id = 2131362054;
              TextView bamAgentStatement = (TextView)ViewBindings.findChildViewById(view, 2131362054);
              if (bamAgentStatement != null) {
                id = 2131362055;
                DesignSystemButton bamContactAgent = (DesignSystemButton)ViewBindings.findChildViewById(view, 2131362055);
                if (bamContactAgent != null) {
                  id = 2131362060;
                  TextView bamHeader = (TextView)ViewBindings.findChildViewById(view, 2131362060);
                  if (bamHeader != null) {
                    id = 2131362061;
                    TextView bamMessage = (TextView)ViewBindings.findChildViewById(view, 2131362061);
                    // Only when all nine children are present is a binding built, with the root
                    // cast to ConstraintLayout.
                    if (bamMessage != null)
                      return new BamListItemBinding((ConstraintLayout)view, bamAgentBroker, bamAgentContainer, bamAgentImage, bamAgentName, bamAgentPro, bamAgentStatement, bamContactAgent, bamHeader, bamMessage); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup failed, and id then holds that lookup's id; for example, if
    // bamHeader is absent, id is 2131362060, and getResourceName turns it into the readable name
    // used in the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private BamListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bamAgentBroker, @NonNull ConstraintLayout bamAgentContainer, @NonNull ImageView bamAgentImage, @NonNull TextView bamAgentName, @NonNull ImageView bamAgentPro, @NonNull TextView bamAgentStatement, @NonNull DesignSystemButton bamContactAgent, @NonNull TextView bamHeader, @NonNull TextView bamMessage) {
    this.rootView = rootView;
    this.bamAgentBroker = bamAgentBroker;
    this.bamAgentContainer = bamAgentContainer;
    this.bamAgentImage = bamAgentImage;
    this.bamAgentName = bamAgentName;
    this.bamAgentPro = bamAgentPro;
    this.bamAgentStatement = bamAgentStatement;
    this.bamContactAgent = bamContactAgent;
    this.bamHeader = bamHeader;
    this.bamMessage = bamMessage;
  }
}
