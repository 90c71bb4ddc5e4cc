/*
 * Binds the highlight_item layout, a LinearLayout holding two ImageViews and a TextView, to typed
 * final fields. inflate builds the view tree and hands its root to bind, which finds each child by
 * id and either returns a populated binding or throws, naming the first id it could not find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class HighlightItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView highlightHint;

  public final ImageView highlightImage;

  public final TextView highlightText;

  private HighlightItemBinding(LinearLayout rootView, ImageView highlightHint,
      ImageView highlightImage, TextView highlightText) {
    this.rootView = rootView;
    this.highlightHint = highlightHint;
    this.highlightImage = highlightImage;
    this.highlightText = highlightText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root has no parent-derived layout params and is attached
   * nowhere.
   */
  public static HighlightItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HighlightItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the LinearLayout root that
    // bind needs; parent, which must be non-null when attachToParent is true, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.highlight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is hint, image, text, so if several are missing, the earliest one in that
   * order is the one reported.
   */
  public static HighlightItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.highlightHint;
      ImageView highlightHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightHint == null) {
        break missingId;
      }

      id = R.id.highlightImage;
      ImageView highlightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightImage == null) {
        break missingId;
      }

      id = R.id.highlightText;
      TextView highlightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      return new HighlightItemBinding((LinearLayout) rootView, highlightHint, highlightImage,
          highlightText);
    }
    // Only a break reaches this line, and id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
