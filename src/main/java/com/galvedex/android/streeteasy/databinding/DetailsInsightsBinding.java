/*
 * Binds the details_insights layout, a LinearLayout root with one TextView and two
 * DesignSystemButtons, so callers reach them through fields. Either inflate overload produces the
 * root and hands it to bind. bind resolves insightsMessage, requestInsights and viewInsights in
 * that order and throws if any is absent, so a returned binding has no null fields.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsInsightsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView insightsMessage;

  public final DesignSystemButton requestInsights;

  public final DesignSystemButton viewInsights;

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  public static DetailsInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_insights, parent, false);
    // Adding here keeps the order inflate, attach, bind; true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DetailsInsightsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insightsMessage, @NonNull DesignSystemButton requestInsights,
      @NonNull DesignSystemButton viewInsights) {
    this.rootView = rootView;
    this.insightsMessage = insightsMessage;
    this.requestInsights = requestInsights;
    this.viewInsights = viewInsights;
  }

  @NonNull
  public static DetailsInsightsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.insightsMessage;
      TextView insightsMessage = ViewBindings.findChildViewById(rootView, id);
      if (insightsMessage == null) {
        break missingId;
      }

      id = R.id.requestInsights;
      // A view of a type other than DesignSystemButton under this ID throws ClassCastException on
      // assignment.
      DesignSystemButton requestInsights = ViewBindings.findChildViewById(rootView, id);
      if (requestInsights == null) {
        break missingId;
      }

      id = R.id.viewInsights;
      DesignSystemButton viewInsights = ViewBindings.findChildViewById(rootView, id);
      if (viewInsights == null) {
        break missingId;
      }

      return new DetailsInsightsBinding((LinearLayout) rootView, insightsMessage, requestInsights,
          viewInsights);
    }
    // Reachable only by break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
