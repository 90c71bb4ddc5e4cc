/*
 * Binds the views of the community details screen layout to typed fields, so callers can use them
 * without repeated lookups. A caller gets an instance through inflate, which inflates the layout
 * and hands the root to bind, or by calling bind on a view tree that is already inflated. bind
 * finds each required child by id and wraps included sections in their own binding classes. It
 * builds the object only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find. All fields are final and are set once by the private constructor.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class ActivityCommunityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding for an included section rather than its raw view; bind creates it by calling
   * DetailsCommunityBasicInfoBinding.bind on the child it found.
   */
  @NonNull
  public final DetailsCommunityBasicInfoBinding basicInfoContainer;

  @NonNull
  public final ProgressBar cdpLoading;

  @NonNull
  public final TextView contactedDate;

  @NonNull
  public final DetailsCommunityBinding detailsCommunity;

  @NonNull
  public final DetailsNoteBinding detailsNoteSection;

  @NonNull
  public final LinearLayout detailsTopInfoContainer;

  @NonNull
  public final DetailsGalleryBinding galleryContainer;

  @NonNull
  public final DetailsCommunityContactShareSaveBinding inlineCTAContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ToolbarWithSubtitleBinding toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityCommunityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DetailsCommunityBasicInfoBinding basicInfoContainer,
      @NonNull ProgressBar cdpLoading, @NonNull TextView contactedDate,
      @NonNull DetailsCommunityBinding detailsCommunity,
      @NonNull DetailsNoteBinding detailsNoteSection,
      @NonNull LinearLayout detailsTopInfoContainer,
      @NonNull DetailsGalleryBinding galleryContainer,
      @NonNull DetailsCommunityContactShareSaveBinding inlineCTAContainer,
      @NonNull LinearLayout mainContainer, @NonNull NestedScrollView mainScrollView,
      @NonNull ToolbarWithSubtitleBinding toolbar) {
    this.rootView = rootView;
    this.basicInfoContainer = basicInfoContainer;
    this.cdpLoading = cdpLoading;
    this.contactedDate = contactedDate;
    this.detailsCommunity = detailsCommunity;
    this.detailsNoteSection = detailsNoteSection;
    this.detailsTopInfoContainer = detailsTopInfoContainer;
    this.galleryContainer = galleryContainer;
    this.inlineCTAContainer = inlineCTAContainer;
    this.mainContainer = mainContainer;
    this.mainScrollView = mainScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that bind received, already cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree stays detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first one, starting
      // here, is reported.
      id = R.id.basicInfoContainer;
      View basicInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoContainer == null) {
        break missingId;
      }
      // Nested bind calls run only after their view is found, and each can throw on its own for
      // views missing inside that section.
      DetailsCommunityBasicInfoBinding binding_basicInfoContainer = DetailsCommunityBasicInfoBinding.bind(basicInfoContainer);

      id = R.id.cdpLoading;
      ProgressBar cdpLoading = ViewBindings.findChildViewById(rootView, id);
      if (cdpLoading == null) {
        break missingId;
      }

      id = R.id.contactedDate;
      TextView contactedDate = ViewBindings.findChildViewById(rootView, id);
      if (contactedDate == null) {
        break missingId;
      }

      id = R.id.detailsCommunity;
      View detailsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (detailsCommunity == null) {
        break missingId;
      }
      DetailsCommunityBinding binding_detailsCommunity = DetailsCommunityBinding.bind(detailsCommunity);

      id = R.id.detailsNoteSection;
      View detailsNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsNoteSection == null) {
        break missingId;
      }
      DetailsNoteBinding binding_detailsNoteSection = DetailsNoteBinding.bind(detailsNoteSection);

      id = R.id.detailsTopInfoContainer;
      LinearLayout detailsTopInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsTopInfoContainer == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      View galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }
      DetailsGalleryBinding binding_galleryContainer = DetailsGalleryBinding.bind(galleryContainer);

      id = R.id.inlineCTAContainer;
      View inlineCTAContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineCTAContainer == null) {
        break missingId;
      }
      DetailsCommunityContactShareSaveBinding binding_inlineCTAContainer = DetailsCommunityContactShareSaveBinding.bind(inlineCTAContainer);

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithSubtitleBinding binding_toolbar = ToolbarWithSubtitleBinding.bind(toolbar);

      // Reached only when all eleven lookups succeed; the cast assumes the layout's root is a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityCommunityDetailsBinding((CoordinatorLayout) rootView,
          binding_basicInfoContainer, cdpLoading, contactedDate, binding_detailsCommunity,
          binding_detailsNoteSection, detailsTopInfoContainer, binding_galleryContainer,
          binding_inlineCTAContainer, mainContainer, mainScrollView, binding_toolbar);
    }
    // getResourceName yields the full package:type/entry name for the id, which makes the message
    // easy to match to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
