/*
 * Gives typed access to the activity_discover layout: a bottom navigation view, a scroll view with
 * a module container, and six feed sections, each held as its own HomeHorizontalFeedBinding. The
 * inflate overloads create the view tree and pass it to bind. bind looks up the nine required
 * children in a fixed order, wraps each feed view as soon as it is found, then builds the
 * instance. The first absent child stops the search and is reported by resource name, so later
 * children are never looked up.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView;

public final class ActivityDiscoverBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final SEBottomNavigationView bottomNavigation;

  /**
   * Feed fields hold the binding built from the view found under the matching ID, not the raw view
   * itself.
   */
  public final HomeHorizontalFeedBinding latestStories;

  public final LinearLayout moduleContainer;

  public final HomeHorizontalFeedBinding neighborhood;

  public final HomeHorizontalFeedBinding recommendedListings;

  public final HomeHorizontalFeedBinding rentalGuides;

  public final HomeHorizontalFeedBinding salesGuides;

  public final NestedScrollView scrollView;

  public final HomeHorizontalFeedBinding streetEasyPicks;

  private ActivityDiscoverBinding(CoordinatorLayout rootView,
      SEBottomNavigationView bottomNavigation, HomeHorizontalFeedBinding latestStories,
      LinearLayout moduleContainer, HomeHorizontalFeedBinding neighborhood,
      HomeHorizontalFeedBinding recommendedListings, HomeHorizontalFeedBinding rentalGuides,
      HomeHorizontalFeedBinding salesGuides, NestedScrollView scrollView,
      HomeHorizontalFeedBinding streetEasyPicks) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.latestStories = latestStories;
    this.moduleContainer = moduleContainer;
    this.neighborhood = neighborhood;
    this.recommendedListings = recommendedListings;
    this.rentalGuides = rentalGuides;
    this.salesGuides = salesGuides;
    this.scrollView = scrollView;
    this.streetEasyPicks = streetEasyPicks;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityDiscoverBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityDiscoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDiscoverBinding bind(View rootView) {
    int id;
    // This labeled block is the only success path. Any break jumps past the return to the error
    // code, with id still set to the ID that was last searched.
    missingId: {
      id = R.id.bottomNavigation;
      SEBottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.latestStories;
      View latestStories = rootView.findViewById(id);
      if (latestStories == null) {
        break missingId;
      }
      // Each feed view is wrapped right after its null check. Nested bind calls for earlier feeds
      // have therefore already run when a later lookup fails.
      HomeHorizontalFeedBinding binding_latestStories = HomeHorizontalFeedBinding.bind(latestStories);

      id = R.id.module_container;
      LinearLayout moduleContainer = rootView.findViewById(id);
      if (moduleContainer == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      View neighborhood = rootView.findViewById(id);
      if (neighborhood == null) {
        break missingId;
      }
      HomeHorizontalFeedBinding binding_neighborhood = HomeHorizontalFeedBinding.bind(neighborhood);

      id = R.id.recommendedListings;
      View recommendedListings = rootView.findViewById(id);
      if (recommendedListings == null) {
        break missingId;
      }
      HomeHorizontalFeedBinding binding_recommendedListings = HomeHorizontalFeedBinding.bind(recommendedListings);

      id = R.id.rentalGuides;
      View rentalGuides = rootView.findViewById(id);
      if (rentalGuides == null) {
        break missingId;
      }
      HomeHorizontalFeedBinding binding_rentalGuides = HomeHorizontalFeedBinding.bind(rentalGuides);

      id = R.id.salesGuides;
      View salesGuides = rootView.findViewById(id);
      if (salesGuides == null) {
        break missingId;
      }
      HomeHorizontalFeedBinding binding_salesGuides = HomeHorizontalFeedBinding.bind(salesGuides);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.streetEasyPicks;
      View streetEasyPicks = rootView.findViewById(id);
      if (streetEasyPicks == null) {
        break missingId;
      }
      HomeHorizontalFeedBinding binding_streetEasyPicks = HomeHorizontalFeedBinding.bind(streetEasyPicks);

      // The cast requires the layout root to be a CoordinatorLayout, or ClassCastException is
      // thrown.
      return new ActivityDiscoverBinding((CoordinatorLayout) rootView, bottomNavigation,
          binding_latestStories, moduleContainer, binding_neighborhood, binding_recommendedListings,
          binding_rentalGuides, binding_salesGuides, scrollView, binding_streetEasyPicks);
    }
    // Example: if salesGuides is absent, id still holds R.id.salesGuides and the message ends with
    // that view's full resource name. scrollView and streetEasyPicks were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
