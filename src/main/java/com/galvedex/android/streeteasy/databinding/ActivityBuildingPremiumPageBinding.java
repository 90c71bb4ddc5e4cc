/*
 * Holds typed references to the views of the building premium page: a content list, a progress
 * bar, two included footers and an included toolbar, each include wrapped in its own binding.
 * inflate creates the layout, adds it to a parent when asked, and hands the root to bind. bind
 * looks up each required view by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. The root must be a LinearLayout, because bind casts it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of activity_building_premium_page.xml.
 */
public final class ActivityBuildingPremiumPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buildingDetailsContent;

  /**
   * The include is exposed as its own binding, so its inner views are reached through it.
   */
  @NonNull
  public final FooterHorizontalContactCtaBinding horizontalContactCtaFooter;

  @NonNull
  public final FooterHorizontalCtaBinding horizontalCtaFooter;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ToolbarWithSubtitleBinding toolbar;

  private ActivityBuildingPremiumPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView buildingDetailsContent, @NonNull FooterHorizontalContactCtaBinding horizontalContactCtaFooter, @NonNull FooterHorizontalCtaBinding horizontalCtaFooter, @NonNull ProgressBar loadingProgressBar, @NonNull ToolbarWithSubtitleBinding toolbar) {
    this.rootView = rootView;
    this.buildingDetailsContent = buildingDetailsContent;
    this.horizontalContactCtaFooter = horizontalContactCtaFooter;
    this.horizontalCtaFooter = horizontalCtaFooter;
    this.loadingProgressBar = loadingProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildingPremiumPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached and the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingPremiumPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root and not the parent; the
    // view is added by hand when attaching is asked for.
    View root = inflater.inflate(R.layout.activity_building_premium_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildingPremiumPageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // A break leaves this labeled block early, skips the constructor and reaches the throw;
    // finishing the block returns instead.
    missingId: {
      id = R.id.buildingDetailsContent;
      RecyclerView buildingDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (buildingDetailsContent == null) {
        break missingId;
      }

      id = R.id.horizontalContactCtaFooter;
      View horizontalContactCtaFooterView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContactCtaFooterView == null) {
        break missingId;
      }
      // Only the include's root is checked here before it is wrapped.
      FooterHorizontalContactCtaBinding horizontalContactCtaFooter = FooterHorizontalContactCtaBinding.bind(horizontalContactCtaFooterView);

      id = R.id.horizontalCtaFooter;
      View horizontalCtaFooterView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCtaFooterView == null) {
        break missingId;
      }
      FooterHorizontalCtaBinding horizontalCtaFooter = FooterHorizontalCtaBinding.bind(horizontalCtaFooterView);

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarWithSubtitleBinding toolbar = ToolbarWithSubtitleBinding.bind(toolbarView);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityBuildingPremiumPageBinding((LinearLayout) rootView, buildingDetailsContent, horizontalContactCtaFooter, horizontalCtaFooter, loadingProgressBar, toolbar);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
