/*
 * Typed access to the notification page: a loading indicator, a settings list and an included
 * toolbar wrapped in its own binding. inflate creates the layout, attaches it only when asked, and
 * passes the root to bind. bind finds each view in turn and throws, naming the first id it cannot
 * find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of activity_notification_page.xml.
 */
public final class ActivityNotificationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView settings;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityNotificationPageBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView settings, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPageBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.settings;
      RecyclerView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar include is found as a plain view, then wrapped in its binding.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new ActivityNotificationPageBinding((LinearLayout) rootView, loadingIndicator, settings, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound page.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
