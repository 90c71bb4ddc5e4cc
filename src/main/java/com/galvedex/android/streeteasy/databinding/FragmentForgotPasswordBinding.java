/*
 * Binds the forgot-password layout's views, rooted in a CoordinatorLayout, to typed fields. Two of
 * those fields are included sub-layouts, each wrapped in its own binding class. inflate builds the
 * tree and calls bind, and bind looks up each required child in a fixed order, throwing on the
 * first absent one. The loading and toolbar entries are found as plain views and then passed to
 * LoadingScreenBinding.bind and ToolbarBinding.bind, so their inner views are reached through
 * those nested bindings.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DesignSystemButton actionContinue;

  @NonNull
  public final DesignSystemField email;

  /**
   * A nested binding over the included loading screen, not a view itself.
   */
  @NonNull
  public final LoadingScreenBinding loading;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Like loading, this holds a nested binding rather than the toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DesignSystemButton actionContinue, @NonNull DesignSystemField email,
      @NonNull LoadingScreenBinding loading, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionContinue = actionContinue;
    this.email = email;
    this.loading = loading;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attaching is requested, addView below does
    // it, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actionContinue;
      DesignSystemButton actionContinue = ViewBindings.findChildViewById(rootView, id);
      if (actionContinue == null) {
        break missingId;
      }

      id = R.id.email;
      DesignSystemField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This nested binding is built before the remaining lookups run. If subtitle, title or
      // toolbar is absent afterwards, the binding is dropped and the error names that later view.
      LoadingScreenBinding binding_loading = LoadingScreenBinding.bind(loading);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Receives the nested bindings rather than the raw loading and toolbar views; the root cast
      // requires a CoordinatorLayout.
      return new FragmentForgotPasswordBinding((CoordinatorLayout) rootView, actionContinue, email,
          binding_loading, subtitle, title, binding_toolbar);
    }
    // id still holds the last id tried, so an absent title, for example, yields a message ending
    // in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
