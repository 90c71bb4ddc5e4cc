/*
 * Binds the contact agent screen. bind finds an app bar, a frame used as a fragment container, a
 * NestedScrollView and a custom InstructionsView under a CoordinatorLayout root. The inflate
 * overloads create the tree and pass its root to bind. A required id that is missing makes bind
 * throw with that id's resource name, so a returned instance has every field set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.instructions.InstructionsView;

public final class ActivityContactAgentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout contactAgentFragmentContainer;

  /**
   * Bound by its own id; the views inside it are not referenced by this binding except for those
   * found separately by id.
   */
  @NonNull
  public final NestedScrollView contactAgentScrollView;

  /**
   * A custom view type, so a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final InstructionsView instructions;

  private ActivityContactAgentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout contactAgentFragmentContainer,
      @NonNull NestedScrollView contactAgentScrollView, @NonNull InstructionsView instructions) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contactAgentFragmentContainer = contactAgentFragmentContainer;
    this.contactAgentScrollView = contactAgentScrollView;
    this.instructions = instructions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAgentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order; the first id not found ends the block, and the ids after it are
    // not looked up.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.contactAgentFragmentContainer;
      FrameLayout contactAgentFragmentContainer = rootView.findViewById(id);
      if (contactAgentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.contactAgentScrollView;
      NestedScrollView contactAgentScrollView = rootView.findViewById(id);
      if (contactAgentScrollView == null) {
        break missingId;
      }

      id = R.id.instructions;
      InstructionsView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the root must be a CoordinatorLayout for
      // this cast.
      return new ActivityContactAgentBinding((CoordinatorLayout) rootView, appbarLayout,
          contactAgentFragmentContainer, contactAgentScrollView, instructions);
    }
    // id holds the lookup that failed, for example R.id.instructions if only that view is absent,
    // and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
