/*
 * Binds the image_pager layout, whose root is a CoordinatorLayout holding an app bar, a toolbar, a
 * title, a pager and a contact area with three buttons. inflate creates the tree and hands its
 * root to bind. bind finds the children by ID in a fixed order and throws at the first missing
 * one, naming it. One member is not a child at all: the pager container is the root view itself,
 * so getRoot() and pagerContainer return the same object.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.HackyViewPager;

public final class ImagePagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button askQuestionCta;

  @NonNull
  public final Button contactAgent;

  @NonNull
  public final FrameLayout contactAgentContainer;

  @NonNull
  public final TextView imageViewTitle;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final CoordinatorLayout pagerContainer;

  @NonNull
  public final LinearLayout rentalFormContactLayout;

  @NonNull
  public final Button requestTourCta;

  @NonNull
  public final Toolbar toolbar;

  private ImagePagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button askQuestionCta,
      @NonNull Button contactAgent, @NonNull FrameLayout contactAgentContainer,
      @NonNull TextView imageViewTitle, @NonNull HackyViewPager pager,
      @NonNull CoordinatorLayout pagerContainer, @NonNull LinearLayout rentalFormContactLayout,
      @NonNull Button requestTourCta, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.askQuestionCta = askQuestionCta;
    this.contactAgent = contactAgent;
    this.contactAgentContainer = contactAgentContainer;
    this.imageViewTitle = imageViewTitle;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.rentalFormContactLayout = rentalFormContactLayout;
    this.requestTourCta = requestTourCta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView makes inflate return the layout root and not the
    // parent. bind relies on this, because it casts the view it receives to CoordinatorLayout.
    View root = inflater.inflate(R.layout.image_pager, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerBinding bind(@NonNull View view) {
    int id;
    // Each lookup first stores its ID in id. A null result breaks to the code after this block,
    // which reports that last stored ID, so the message names the first view that was missing. For
    // example, when both the toolbar and the pager are absent, only the pager is named, because
    // its lookup runs first.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = view.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ask_question_cta;
      Button askQuestionCta = view.findViewById(id);
      if (askQuestionCta == null) {
        break missingId;
      }

      id = R.id.contact_agent;
      Button contactAgent = view.findViewById(id);
      if (contactAgent == null) {
        break missingId;
      }

      id = R.id.contact_agent_container;
      FrameLayout contactAgentContainer = view.findViewById(id);
      if (contactAgentContainer == null) {
        break missingId;
      }

      id = R.id.image_view_title;
      TextView imageViewTitle = view.findViewById(id);
      if (imageViewTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = view.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated, so this step can never break out. If the
      // root is not a CoordinatorLayout, the cast throws ClassCastException here, before the
      // remaining lookups run.
      CoordinatorLayout pagerContainer = (CoordinatorLayout) view;

      id = R.id.rental_form_contact_layout;
      LinearLayout rentalFormContactLayout = view.findViewById(id);
      if (rentalFormContactLayout == null) {
        break missingId;
      }

      id = R.id.request_tour_cta;
      Button requestTourCta = view.findViewById(id);
      if (requestTourCta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting view again gives the same object already held in pagerContainer.
      return new ImagePagerBinding((CoordinatorLayout) view, appbarLayout, askQuestionCta,
          contactAgent, contactAgentContainer, imageViewTitle, pager, pagerContainer,
          rentalFormContactLayout, requestTourCta, toolbar);
    }
    // Gives the full resource name. For example, a layout missing the toolbar gives a message
    // ending in id/toolbar.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
