/*
 * Binds the agent deals screen. bind finds an app bar, a frame that holds the deals and two
 * included sub-layouts, and wraps the root of each sub-layout in its own binding class. The
 * inflate overloads create the tree and then call bind, which throws with the name of the first
 * required id it cannot find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvedex.android.streeteasy.R;

public final class ActivityAgentDealsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding object built from the included view's root, not the raw view, so its typed
   * fields come from AgentDealsCountBinding.
   */
  @NonNull
  public final AgentDealsCountBinding agentDealsCount;

  @NonNull
  public final AgentDealsInfoBinding agentDealsInfo;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout dealsContainer;

  private ActivityAgentDealsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AgentDealsCountBinding agentDealsCount,
      @NonNull AgentDealsInfoBinding agentDealsInfo, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout dealsContainer) {
    this.rootView = rootView;
    this.agentDealsCount = agentDealsCount;
    this.agentDealsInfo = agentDealsInfo;
    this.appbarLayout = appbarLayout;
    this.dealsContainer = dealsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent; passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDealsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.agentDealsCount;
      // Looked up as a plain View because only its root is needed; the typed access comes from the
      // nested binding created next.
      View agentDealsCount = rootView.findViewById(id);
      if (agentDealsCount == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before later ids are checked, so
      // it already exists even if a later lookup such as appbar_layout then fails.
      AgentDealsCountBinding binding_agentDealsCount = AgentDealsCountBinding.bind(agentDealsCount);

      id = R.id.agentDealsInfo;
      View agentDealsInfo = rootView.findViewById(id);
      if (agentDealsInfo == null) {
        break missingId;
      }
      AgentDealsInfoBinding binding_agentDealsInfo = AgentDealsInfoBinding.bind(agentDealsInfo);

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.dealsContainer;
      FrameLayout dealsContainer = rootView.findViewById(id);
      if (dealsContainer == null) {
        break missingId;
      }

      // Stores the two nested binding objects together with the views found directly; the root
      // must be a CoordinatorLayout, or the cast throws.
      return new ActivityAgentDealsBinding((CoordinatorLayout) rootView, binding_agentDealsCount,
          binding_agentDealsInfo, appbarLayout, dealsContainer);
    }
    // id still holds the lookup that failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
