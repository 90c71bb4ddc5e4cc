/*
 * Binds the activity_search_new layout: bottom navigation, a fragment container, a progress bar,
 * and two included sections wrapped in SrpSortBarBinding and ToolbarSearchNewFilterNewBinding. The
 * inflate overloads build the tree and call bind. bind resolves the five children in order, wraps
 * the two included sections, and constructs the instance. A missing child ends in a
 * NullPointerException naming its resource, and later children are not searched.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView;

public final class ActivitySearchNewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final SEBottomNavigationView bottomNavigationView;

  public final FragmentContainerView container;

  public final ProgressBar loadingBar;

  /**
   * Holds the binding built from the view found under R.id.sortContainer rather than that view
   * itself; toolbar below works the same way.
   */
  public final SrpSortBarBinding sortContainer;

  public final ToolbarSearchNewFilterNewBinding toolbar;

  private ActivitySearchNewBinding(CoordinatorLayout rootView,
      SEBottomNavigationView bottomNavigationView, FragmentContainerView container,
      ProgressBar loadingBar, SrpSortBarBinding sortContainer,
      ToolbarSearchNewFilterNewBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.loadingBar = loadingBar;
    this.sortContainer = sortContainer;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens through addView below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchNewBinding bind(View rootView) {
    int id;
    // Each lookup assigns id first, so on a break id holds the first missing ID and the message
    // below names it.
    missingId: {
      id = R.id.bottomNavigationView;
      SEBottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      View sortContainer = rootView.findViewById(id);
      if (sortContainer == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check. If the toolbar lookup then fails,
      // this nested bind has already run.
      SrpSortBarBinding binding_sortContainer = SrpSortBarBinding.bind(sortContainer);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSearchNewFilterNewBinding binding_toolbar = ToolbarSearchNewFilterNewBinding.bind(toolbar);

      // The cast requires the layout root to be a CoordinatorLayout, or ClassCastException is
      // thrown.
      return new ActivitySearchNewBinding((CoordinatorLayout) rootView, bottomNavigationView,
          container, loadingBar, binding_sortContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
