/*
 * Holds typed references to the three child views of an inflated unsubscribe_card layout, whose
 * root is a LinearLayout: a DesignSystemButton and two text views. The inflate overloads create
 * the layout and pass its root to bind. bind finds each child by id and returns the binding only
 * when all three are found; the first missing id is named in a NullPointerException.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of unsubscribe_card.xml.
 */
public final class UnsubscribeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as this app's DesignSystemButton, so the view under the cta id must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DesignSystemButton cta;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView title;

  private UnsubscribeCardBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemButton cta, @NonNull TextView disclaimer, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.disclaimer = disclaimer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsubscribeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsubscribeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unsubscribe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsubscribeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break names the view that was missing; with cta found and
    // disclaimer absent, the message names disclaimer.
    missingId: {
      id = R.id.cta;
      DesignSystemButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UnsubscribeCardBinding((LinearLayout) rootView, cta, disclaimer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
