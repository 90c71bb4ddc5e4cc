/*
 * Binds the expert_agent_card_view layout, a ConstraintLayout root with two ImageViews and six
 * TextViews, to public final fields. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and then call bind. bind looks up the eight children in alphabetical
 * field order inside one labeled block. Any null result breaks to a shared throw that names the ID
 * reached, so a returned binding never holds a null child.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpertAgentCardViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  public final TextView description;

  public final ImageView expertProBadge;

  public final TextView licensedBrokerage;

  public final TextView licensedTitle;

  public final TextView name;

  public final TextView recentDeals;

  /**
   * Uses R.id.title, the same constant ConfirmationHeaderViewBinding resolves; lookups search only
   * under the given root, so the two layouts do not interfere.
   */
  public final TextView title;

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a container itself.
   */
  public static ExpertAgentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertAgentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.expert_agent_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ExpertAgentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView description,
      @NonNull ImageView expertProBadge, @NonNull TextView licensedBrokerage,
      @NonNull TextView licensedTitle, @NonNull TextView name, @NonNull TextView recentDeals,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.description = description;
    this.expertProBadge = expertProBadge;
    this.licensedBrokerage = licensedBrokerage;
    this.licensedTitle = licensedTitle;
    this.name = name;
    this.recentDeals = recentDeals;
    this.title = title;
  }

  @NonNull
  public static ExpertAgentCardViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expertProBadge;
      ImageView expertProBadge = ViewBindings.findChildViewById(rootView, id);
      if (expertProBadge == null) {
        // Breaking here leaves id at R.id.expertProBadge, so the message names the badge and the
        // five later lookups never run.
        break missingId;
      }

      id = R.id.licensedBrokerage;
      TextView licensedBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (licensedBrokerage == null) {
        break missingId;
      }

      id = R.id.licensedTitle;
      TextView licensedTitle = ViewBindings.findChildViewById(rootView, id);
      if (licensedTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recentDeals;
      TextView recentDeals = ViewBindings.findChildViewById(rootView, id);
      if (recentDeals == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views were found, so only the root cast can still fail, with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ExpertAgentCardViewBinding((ConstraintLayout) rootView, avatar, description,
          expertProBadge, licensedBrokerage, licensedTitle, name, recentDeals, title);
    }
    // Example: with name and title both absent, lookups stop at name, the sixth, and only that ID
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
