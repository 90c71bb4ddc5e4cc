/*
 * Binds the unsubscribe-all screen's layout: a container, a ProgressBar, a toolbar and two cards
 * that share one binding type. It uses the same inflate-then-bind path as the other bindings here,
 * and the first missing id is reported by name in a NullPointerException.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of activity_unsubscribe_all.xml.
 */
public final class ActivityUnsubscribeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Both cards use UnsubscribeCardBinding, so their inner views share ids. That is why each card
   * is bound from its own include root instead of being searched for from rootView.
   */
  @NonNull
  public final UnsubscribeCardBinding unsubscribeEmailsContainer;

  @NonNull
  public final UnsubscribeCardBinding unsubscribePushesContainer;

  private ActivityUnsubscribeAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ProgressBar loadingIndicator, @NonNull ToolbarBinding toolbar, @NonNull UnsubscribeCardBinding unsubscribeEmailsContainer, @NonNull UnsubscribeCardBinding unsubscribePushesContainer) {
    this.rootView = rootView;
    this.container = container;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.unsubscribeEmailsContainer = unsubscribeEmailsContainer;
    this.unsubscribePushesContainer = unsubscribePushesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unsubscribe_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.unsubscribeEmailsContainer;
      View unsubscribeEmailsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeEmailsContainerView == null) {
        break missingId;
      }
      // Fails inside UnsubscribeCardBinding.bind if one of the card's children is missing, with
      // that child's id in the message.
      UnsubscribeCardBinding unsubscribeEmailsContainer = UnsubscribeCardBinding.bind(unsubscribeEmailsContainerView);

      id = R.id.unsubscribePushesContainer;
      View unsubscribePushesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribePushesContainerView == null) {
        break missingId;
      }
      UnsubscribeCardBinding unsubscribePushesContainer = UnsubscribeCardBinding.bind(unsubscribePushesContainerView);

      // The cast to LinearLayout happens only after every lookup succeeds. A root of another type
      // fails with ClassCastException instead.
      return new ActivityUnsubscribeAllBinding((LinearLayout) rootView, container, loadingIndicator, toolbar, unsubscribeEmailsContainer, unsubscribePushesContainer);
    }
    // Example: if the layout has no unsubscribePushesContainer, id still holds
    // R.id.unsubscribePushesContainer at the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
