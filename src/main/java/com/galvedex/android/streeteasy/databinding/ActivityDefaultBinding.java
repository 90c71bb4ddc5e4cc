/*
 * Wraps the activity_default layout so callers reach its app bar, content container and nested
 * loading screen through typed fields instead of repeated lookups. Either inflate overload builds
 * a view tree and hands it to bind. bind finds each required child by ID, builds the nested
 * LoadingScreenBinding and constructs the instance. A missing child ends in a NullPointerException
 * naming that child's resource.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvedex.android.streeteasy.R;

public final class ActivityDefaultBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarLayout;

  public final FrameLayout container;

  public final LoadingScreenBinding loading;

  private ActivityDefaultBinding(CoordinatorLayout rootView, AppBarLayout appbarLayout,
      FrameLayout container, LoadingScreenBinding loading) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.loading = loading;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityDefaultBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static ActivityDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params and attaching
    // happens below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDefaultBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id on the first
    // view not found, and the message below names that view.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingScreenBinding binding_loading = LoadingScreenBinding.bind(loading);

      // The cast expects the layout root to be a CoordinatorLayout; any other root type raises
      // ClassCastException here.
      return new ActivityDefaultBinding((CoordinatorLayout) rootView, appbarLayout, container,
          binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
