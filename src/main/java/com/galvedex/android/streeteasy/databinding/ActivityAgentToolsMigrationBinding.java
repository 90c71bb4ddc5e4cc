/*
 * Holds typed references for the agent tools migration screen: a link text, a custom bottom
 * navigation view, title and subtitle texts and a screenshot image under a CoordinatorLayout root.
 * Callers either use an inflate overload, which inflates and then calls bind, or call bind on a
 * root they already have. bind checks the five ids in field order and throws for the first one
 * that is absent.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView;

public final class ActivityAgentToolsMigrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agentToolsAppLink;

  /**
   * A custom navigation type: the lookup in bind assigns into this type, so a different class
   * under the same id fails with ClassCastException.
   */
  @NonNull
  public final SEBottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView migrationSubtitle;

  @NonNull
  public final TextView migrationTitle;

  @NonNull
  public final ImageView screenshot;

  private ActivityAgentToolsMigrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView agentToolsAppLink,
      @NonNull SEBottomNavigationView bottomNavigationView,
      @NonNull TextView migrationSubtitle, @NonNull TextView migrationTitle,
      @NonNull ImageView screenshot) {
    this.rootView = rootView;
    this.agentToolsAppLink = agentToolsAppLink;
    this.bottomNavigationView = bottomNavigationView;
    this.migrationSubtitle = migrationSubtitle;
    this.migrationTitle = migrationTitle;
    this.screenshot = screenshot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentToolsMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentToolsMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_agent_tools_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentToolsMigrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // If migrationTitle is missing, id equals R.id.migrationTitle at the break, screenshot is
    // never looked up, and the message names migrationTitle.
    missingId: {
      id = R.id.agent_tools_app_link;
      TextView agentToolsAppLink = rootView.findViewById(id);
      if (agentToolsAppLink == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      SEBottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.migrationSubtitle;
      TextView migrationSubtitle = rootView.findViewById(id);
      if (migrationSubtitle == null) {
        break missingId;
      }

      id = R.id.migrationTitle;
      TextView migrationTitle = rootView.findViewById(id);
      if (migrationTitle == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = rootView.findViewById(id);
      if (screenshot == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast fails for a
      // non-CoordinatorLayout root.
      return new ActivityAgentToolsMigrationBinding((CoordinatorLayout) rootView, agentToolsAppLink,
          bottomNavigationView, migrationSubtitle, migrationTitle, screenshot);
    }
    // Resolves the id that failed into its resource name; an id without a name makes this call
    // throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
