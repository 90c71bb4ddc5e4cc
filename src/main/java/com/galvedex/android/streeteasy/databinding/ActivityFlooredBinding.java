/*
 * Binds the activity_floored layout, exposing its toolbar and web view as fields of a holder
 * rooted in a RelativeLayout. inflate builds the tree and bind resolves both children, throwing
 * with the missing one's resource name if either is absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ActivityFlooredBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Toolbar activityFlooredActionBar;

  public final WebView webview;

  private ActivityFlooredBinding(RelativeLayout rootView, Toolbar activityFlooredActionBar,
      WebView webview) {
    this.rootView = rootView;
    this.activityFlooredActionBar = activityFlooredActionBar;
    this.webview = webview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFlooredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFlooredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_floored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFlooredBinding bind(View rootView) {
    int id;
    // id is set before each lookup so the error path after the block reports the first view not
    // found.
    missingId: {
      id = R.id.activity_floored_action_bar;
      Toolbar activityFlooredActionBar = rootView.findViewById(id);
      if (activityFlooredActionBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityFlooredBinding((RelativeLayout) rootView, activityFlooredActionBar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
