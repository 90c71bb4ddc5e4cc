/*
 * Binds the agent tools restricted layout. bind finds the bottom navigation, a button, an image
 * and the title and message texts under a CoordinatorLayout root, and stores them in final fields.
 * Inflation goes through the three-argument inflate, which hands the new root to bind. A missing
 * id ends bind with an exception that names it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView;

/**
 * Each field is set once by the private constructor from the lookups in bind and is never
 * reassigned.
 */
public final class ActivityAgentToolsRestrictedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SEBottomNavigationView bottomNavigationView;

  @NonNull
  public final Button restrictedButton;

  @NonNull
  public final ImageView restrictedImage;

  @NonNull
  public final TextView restrictedMessage;

  @NonNull
  public final TextView restrictedTitle;

  private ActivityAgentToolsRestrictedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SEBottomNavigationView bottomNavigationView, @NonNull Button restrictedButton,
      @NonNull ImageView restrictedImage, @NonNull TextView restrictedMessage,
      @NonNull TextView restrictedTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.restrictedButton = restrictedButton;
    this.restrictedImage = restrictedImage;
    this.restrictedMessage = restrictedMessage;
    this.restrictedTitle = restrictedTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentToolsRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false, which satisfies the rule that attaching needs a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentToolsRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, is returned and bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agent_tools_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentToolsRestrictedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order shown, and the first null skips the remaining checks, so only one
    // missing id is reported per call.
    missingId: {
      id = R.id.bottomNavigationView;
      SEBottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.restrictedButton;
      Button restrictedButton = rootView.findViewById(id);
      if (restrictedButton == null) {
        break missingId;
      }

      id = R.id.restrictedImage;
      ImageView restrictedImage = rootView.findViewById(id);
      if (restrictedImage == null) {
        break missingId;
      }

      id = R.id.restrictedMessage;
      TextView restrictedMessage = rootView.findViewById(id);
      if (restrictedMessage == null) {
        break missingId;
      }

      id = R.id.restrictedTitle;
      TextView restrictedTitle = rootView.findViewById(id);
      if (restrictedTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a CoordinatorLayout for this
      // cast.
      return new ActivityAgentToolsRestrictedBinding((CoordinatorLayout) rootView,
          bottomNavigationView, restrictedButton, restrictedImage, restrictedMessage,
          restrictedTitle);
    }
    // Turns the failed id into its resource name; if the id is unknown to these resources, that
    // lookup's exception propagates instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
