/*
 * Binds the home_details_page_rello_poc layout, a ConstraintLayout holding an info ImageButton, a
 * start button and two text views, to typed final fields. inflate builds the tree and passes its
 * root to bind, which looks up the four ids in turn and either returns the binding or throws,
 * naming the first id it could not find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class HomeDetailsPageRelloPocBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton relloInfo;

  public final DesignSystemButton relloStart;

  public final TextView relloSubtitle;

  public final TextView relloTitle;

  private HomeDetailsPageRelloPocBinding(ConstraintLayout rootView,
      ImageButton relloInfo, DesignSystemButton relloStart,
      TextView relloSubtitle, TextView relloTitle) {
    this.rootView = rootView;
    this.relloInfo = relloInfo;
    this.relloStart = relloStart;
    this.relloSubtitle = relloSubtitle;
    this.relloTitle = relloTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  public static HomeDetailsPageRelloPocBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params
   * to the inflater.
   */
  public static HomeDetailsPageRelloPocBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is this layout's root, which bind casts to
    // ConstraintLayout; attaching, when asked for, happens in the lines that follow.
    View root = inflater.inflate(R.layout.home_details_page_rello_poc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is info, start, subtitle, title; if, say, relloStart and relloTitle are both absent,
   * the error reports relloStart, because id is overwritten only just before each lookup.
   */
  public static HomeDetailsPageRelloPocBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.relloInfo;
      ImageButton relloInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (relloInfo == null) {
        break missingId;
      }

      id = R.id.relloStart;
      DesignSystemButton relloStart = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (relloStart == null) {
        break missingId;
      }

      id = R.id.relloSubtitle;
      TextView relloSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relloSubtitle == null) {
        break missingId;
      }

      id = R.id.relloTitle;
      TextView relloTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relloTitle == null) {
        break missingId;
      }

      return new HomeDetailsPageRelloPocBinding((ConstraintLayout) rootView, relloInfo, relloStart,
          relloSubtitle, relloTitle);
    }
    // id here is always the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
