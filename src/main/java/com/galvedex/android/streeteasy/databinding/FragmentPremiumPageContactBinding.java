/*
 * Binds the fragment_premium_page_contact layout, a CoordinatorLayout holding a toolbar, a linear
 * progress indicator and a FragmentContainerView, into one object. inflate builds the tree and
 * hands its root to bind. bind finds the three children by id, throwing a NullPointerException
 * that names the first missing one, and returns an object whose public fields give direct access
 * to them. getRoot returns the CoordinatorLayout as a plain View.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>fragment_premium_page_contact.xml</code>.
 */
public final class FragmentPremiumPageContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FragmentContainerView hosts fragments; this binding only exposes the container and performs
   * no fragment transactions itself.
   */
  @NonNull
  public final FragmentContainerView koiosContainer;

  @NonNull
  public final LinearProgressIndicator loadingProgressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @SuppressWarnings("Convert2Diamond")
  private FragmentPremiumPageContactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView koiosContainer,
      @NonNull LinearProgressIndicator loadingProgressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.koiosContainer = koiosContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static FragmentPremiumPageContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static FragmentPremiumPageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked, so parent must be non-null in that
    // case; the return value is always the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.fragment_premium_page_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static FragmentPremiumPageContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; breaks out on the first one missing.
    int id;
    // Order is koios_container, loadingProgressBar, toolbar; the progress bar id is camelCase
    // while the others are snake_case, so R.id.loadingProgressBar must match the layout exactly.
    // Example: if only toolbar is absent, the message ends in id/toolbar.
    missingId: {
      id = R.id.koios_container;
      FragmentContainerView koiosContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (koiosContainer == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      LinearProgressIndicator loadingProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentPremiumPageContactBinding((CoordinatorLayout) rootView, koiosContainer,
          loadingProgressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
