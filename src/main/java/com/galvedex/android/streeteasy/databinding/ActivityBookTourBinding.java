/*
 * Binds the book tour screen: an app bar and a FragmentContainerView under a CoordinatorLayout
 * root. inflate creates the layout and calls bind, which needs both ids and throws with the name
 * of the first one that is missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvedex.android.streeteasy.R;

public final class ActivityBookTourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout bookTourAppBar;

  /**
   * Only the container view is held here; any fragment inside it is managed through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView bookTourNavHostFragment;

  private ActivityBookTourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout bookTourAppBar,
      @NonNull FragmentContainerView bookTourNavHostFragment) {
    this.rootView = rootView;
    this.bookTourAppBar = bookTourAppBar;
    this.bookTourNavHostFragment = bookTourNavHostFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching later through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_book_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookTourBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // If bookTourAppBar is absent, the break happens before bookTourNavHostFragment is searched,
    // so only the app bar is reported even when both are missing.
    missingId: {
      id = R.id.bookTourAppBar;
      AppBarLayout bookTourAppBar = rootView.findViewById(id);
      if (bookTourAppBar == null) {
        break missingId;
      }

      id = R.id.bookTourNavHostFragment;
      FragmentContainerView bookTourNavHostFragment = rootView.findViewById(id);
      if (bookTourNavHostFragment == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast fails if the root is not a
      // CoordinatorLayout.
      return new ActivityBookTourBinding((CoordinatorLayout) rootView, bookTourAppBar,
          bookTourNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
