/*
 * Holds typed references to the views of the details_past_listings layout, which has a
 * ConstraintLayout root: the section title and headers, an expand/collapse text, a history
 * container and details list, a photo pager with tabs, a guideline and a group. inflate inflates
 * the layout and passes its root to bind. bind looks up each view by id and calls the constructor
 * only when all are found, so every field is non-null. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsPastListingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView detailsHeader;

  public final TextView expandCollapseCta;

  /**
   * A ConstraintLayout Guideline only serves as an anchor for other views' constraints; it draws
   * nothing itself.
   */
  public final Guideline horizontalGuideline;

  public final TextView pastListingPhotosHeader;

  public final ConstraintLayout pastListingsHistoryContainer;

  public final LinearLayout pastListingsHistoryDetails;

  public final ViewPager2 pastListingsPhotos;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one shows or hides those views together.
   */
  public final Group pastListingsPhotosGroup;

  public final TextView priceHeader;

  public final TextView sectionTitle;

  public final TabLayout tabs;

  private DetailsPastListingsBinding(ConstraintLayout rootView, TextView detailsHeader,
      TextView expandCollapseCta, Guideline horizontalGuideline, TextView pastListingPhotosHeader,
      ConstraintLayout pastListingsHistoryContainer, LinearLayout pastListingsHistoryDetails,
      ViewPager2 pastListingsPhotos, Group pastListingsPhotosGroup, TextView priceHeader,
      TextView sectionTitle, TabLayout tabs) {
    this.rootView = rootView;
    this.detailsHeader = detailsHeader;
    this.expandCollapseCta = expandCollapseCta;
    this.horizontalGuideline = horizontalGuideline;
    this.pastListingPhotosHeader = pastListingPhotosHeader;
    this.pastListingsHistoryContainer = pastListingsHistoryContainer;
    this.pastListingsHistoryDetails = pastListingsHistoryDetails;
    this.pastListingsPhotos = pastListingsPhotos;
    this.pastListingsPhotosGroup = pastListingsPhotosGroup;
    this.priceHeader = priceHeader;
    this.sectionTitle = sectionTitle;
    this.tabs = tabs;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailsPastListingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsPastListingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, so it returns the root itself for bind.
    // The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.details_past_listings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below, or construction fails with a
   * ClassCastException after the lookups.
   */
  public static DetailsPastListingsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out here with id still set to the missing id, which the code after the
    // block reports.
    missingId: {
      id = R.id.details_header;
      TextView detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.expand_collapse_cta;
      TextView expandCollapseCta = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseCta == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      // Non-drawing helpers such as the guideline are found by id like any view, so they too must
      // keep their ids in the layout.
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.past_listing_photos_header;
      TextView pastListingPhotosHeader = ViewBindings.findChildViewById(rootView, id);
      if (pastListingPhotosHeader == null) {
        break missingId;
      }

      id = R.id.past_listings_history_container;
      // This container is a ConstraintLayout nested under the root, distinct from the root itself.
      ConstraintLayout pastListingsHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastListingsHistoryContainer == null) {
        break missingId;
      }

      id = R.id.past_listings_history_details;
      LinearLayout pastListingsHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (pastListingsHistoryDetails == null) {
        break missingId;
      }

      id = R.id.past_listings_photos;
      ViewPager2 pastListingsPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pastListingsPhotos == null) {
        break missingId;
      }

      id = R.id.past_listings_photos_group;
      Group pastListingsPhotosGroup = ViewBindings.findChildViewById(rootView, id);
      if (pastListingsPhotosGroup == null) {
        break missingId;
      }

      id = R.id.price_header;
      TextView priceHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceHeader == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The cast of the root is the last check that
      // can fail.
      return new DetailsPastListingsBinding((ConstraintLayout) rootView, detailsHeader,
          expandCollapseCta, horizontalGuideline, pastListingPhotosHeader,
          pastListingsHistoryContainer, pastListingsHistoryDetails, pastListingsPhotos,
          pastListingsPhotosGroup, priceHeader, sectionTitle, tabs);
    }
    // Converts the numeric id into its package:type/entry name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
