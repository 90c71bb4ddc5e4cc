/*
 * Holds typed references to the views of the details_sellers_buyers_agents layout, which has a
 * ConstraintLayout root: a frame for agent images and text views for the license and for long and
 * short agent names. inflate inflates the layout and passes its root to bind, which builds the
 * binding only when all four views are found. Otherwise it throws a NullPointerException naming
 * the missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsSellersBuyersAgentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout agentImages;

  public final TextView agentLicense;

  public final TextView agentNamesLong;

  public final TextView agentNamesShort;

  /**
   * Private, so only bind creates instances, and only after all four lookups returned non-null
   * views.
   */
  private DetailsSellersBuyersAgentsBinding(ConstraintLayout rootView, FrameLayout agentImages,
      TextView agentLicense, TextView agentNamesLong, TextView agentNamesShort) {
    this.rootView = rootView;
    this.agentImages = agentImages;
    this.agentLicense = agentLicense;
    this.agentNamesLong = agentNamesLong;
    this.agentNamesShort = agentNamesShort;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailsSellersBuyersAgentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsSellersBuyersAgentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the root itself reaches bind; a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.details_sellers_buyers_agents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws a ClassCastException.
   */
  public static DetailsSellersBuyersAgentsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order; the first null one breaks out with id holding its value, so only that
    // id is reported.
    missingId: {
      id = R.id.agent_images;
      FrameLayout agentImages = ViewBindings.findChildViewById(rootView, id);
      if (agentImages == null) {
        break missingId;
      }

      id = R.id.agent_license;
      TextView agentLicense = ViewBindings.findChildViewById(rootView, id);
      if (agentLicense == null) {
        break missingId;
      }

      id = R.id.agent_names_long;
      TextView agentNamesLong = ViewBindings.findChildViewById(rootView, id);
      if (agentNamesLong == null) {
        break missingId;
      }

      id = R.id.agent_names_short;
      TextView agentNamesShort = ViewBindings.findChildViewById(rootView, id);
      if (agentNamesShort == null) {
        break missingId;
      }

      // Reached only when the images frame, license and both name views were all found.
      return new DetailsSellersBuyersAgentsBinding((ConstraintLayout) rootView, agentImages,
          agentLicense, agentNamesLong, agentNamesShort);
    }
    // The resource name gives the message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
