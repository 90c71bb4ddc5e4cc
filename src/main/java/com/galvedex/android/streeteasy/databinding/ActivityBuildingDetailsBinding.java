/*
 * Gives typed, checked access to the views of the activity_building_details layout, including
 * seven included sections that are exposed as their own nested binding objects rather than raw
 * views. inflate creates the tree from the layout resource and forwards it to bind. bind finds
 * each ID beneath the root, stops at the first absent one, and wraps each included section's view
 * with that section's binding class as soon as the view is found. The private constructor receives
 * the result and getRoot returns the top CoordinatorLayout.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once from values bind has null-checked, so a built instance
 * never holds a missing view.
 */
public final class ActivityBuildingDetailsBinding implements ViewBinding {
  public final AppBarLayout appbarLayout;

  /**
   * This field and detailsBuilding, detailsNoteSection, galleryContainer, inlineCTAContainer,
   * newDevInfoContainer and toolbar hold nested bindings, one per included section, rather than
   * the section's raw view.
   */
  public final DetailsBuildingBasicInfoBinding basicInfoContainer;

  public final ProgressBar bdpLoading;

  public final TextView contactedDate;

  public final DetailsBuildingBinding detailsBuilding;

  public final DetailsNoteBinding detailsNoteSection;

  public final LinearLayout detailsTopInfoContainer;

  public final LinearLayout expertsContactFooter;

  /**
   * footerBuySellCta and footerRentCta share the DesignSystemButton type, so their constructor
   * arguments can be swapped without a compile error; bind must keep them in this order.
   */
  public final DesignSystemButton footerBuySellCta;

  public final DesignSystemButton footerRentCta;

  public final DetailsGalleryBinding galleryContainer;

  public final DetailsBuildingContactShareSaveBinding inlineCTAContainer;

  public final LinearLayout mainContainer;

  public final NestedScrollView mainScrollView;

  public final NewDevInfoContainerBinding newDevInfoContainer;

  public final ToolbarWithSubtitleBinding toolbar;

  private final CoordinatorLayout rootView;

  /**
   * Private: the only caller is bind, and the parameter order must match its call argument for
   * argument.
   */
  private ActivityBuildingDetailsBinding(CoordinatorLayout rootView, AppBarLayout appbarLayout,
      DetailsBuildingBasicInfoBinding basicInfoContainer, ProgressBar bdpLoading,
      TextView contactedDate, DetailsBuildingBinding detailsBuilding,
      DetailsNoteBinding detailsNoteSection, LinearLayout detailsTopInfoContainer,
      LinearLayout expertsContactFooter, DesignSystemButton footerBuySellCta,
      DesignSystemButton footerRentCta, DetailsGalleryBinding galleryContainer,
      DetailsBuildingContactShareSaveBinding inlineCTAContainer, LinearLayout mainContainer,
      NestedScrollView mainScrollView, NewDevInfoContainerBinding newDevInfoContainer,
      ToolbarWithSubtitleBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.basicInfoContainer = basicInfoContainer;
    this.bdpLoading = bdpLoading;
    this.contactedDate = contactedDate;
    this.detailsBuilding = detailsBuilding;
    this.detailsNoteSection = detailsNoteSection;
    this.detailsTopInfoContainer = detailsTopInfoContainer;
    this.expertsContactFooter = expertsContactFooter;
    this.footerBuySellCta = footerBuySellCta;
    this.footerRentCta = footerRentCta;
    this.galleryContainer = galleryContainer;
    this.inlineCTAContainer = inlineCTAContainer;
    this.mainContainer = mainContainer;
    this.mainScrollView = mainScrollView;
    this.newDevInfoContainer = newDevInfoContainer;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityBuildingDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root rather than parent,
   * while still letting the inflater use parent to build the root's LayoutParams. Attaching
   * happens separately through addView.
   */
  public static ActivityBuildingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_building_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast in the return throws ClassCastException.
   * Each found view must also match its field's class, or its cast throws the same way.
   */
  public static ActivityBuildingDetailsBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the failing ID. The order
    // below decides which ID is reported when several are absent; for example, if both bdp_loading
    // and toolbar are missing, bdp_loading is named.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.basic_info_container;
      // Looked up as a plain View because it is immediately handed to
      // DetailsBuildingBasicInfoBinding.bind rather than stored.
      View basicInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoContainer == null) {
        break missingId;
      }
      // Each nested bind runs right after its own null check, before any later outer lookup, so
      // the sections are bound in the same order as the lookups.
      DetailsBuildingBasicInfoBinding binding_basicInfoContainer = DetailsBuildingBasicInfoBinding.bind(basicInfoContainer);

      id = R.id.bdp_loading;
      ProgressBar bdpLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bdpLoading == null) {
        break missingId;
      }

      id = R.id.contacted_date;
      TextView contactedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactedDate == null) {
        break missingId;
      }

      id = R.id.details_building;
      View detailsBuilding = ViewBindings.findChildViewById(rootView, id);
      if (detailsBuilding == null) {
        break missingId;
      }
      DetailsBuildingBinding binding_detailsBuilding = DetailsBuildingBinding.bind(detailsBuilding);

      id = R.id.details_note_section;
      View detailsNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsNoteSection == null) {
        break missingId;
      }
      DetailsNoteBinding binding_detailsNoteSection = DetailsNoteBinding.bind(detailsNoteSection);

      id = R.id.details_top_info_container;
      LinearLayout detailsTopInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsTopInfoContainer == null) {
        break missingId;
      }

      id = R.id.experts_contact_footer;
      LinearLayout expertsContactFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertsContactFooter == null) {
        break missingId;
      }

      id = R.id.footer_buy_sell_cta;
      DesignSystemButton footerBuySellCta = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (footerBuySellCta == null) {
        break missingId;
      }

      id = R.id.footer_rent_cta;
      DesignSystemButton footerRentCta = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (footerRentCta == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      View galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }
      DetailsGalleryBinding binding_galleryContainer = DetailsGalleryBinding.bind(galleryContainer);

      // This resource name mixes case (inline_CTA_container); the ID constant and the nested
      // binding must keep exactly this spelling to resolve.
      id = R.id.inline_CTA_container;
      View inlineCTAContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineCTAContainer == null) {
        break missingId;
      }
      DetailsBuildingContactShareSaveBinding binding_inlineCTAContainer = DetailsBuildingContactShareSaveBinding.bind(inlineCTAContainer);

      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.new_dev_info_container;
      View newDevInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (newDevInfoContainer == null) {
        break missingId;
      }
      NewDevInfoContainerBinding binding_newDevInfoContainer = NewDevInfoContainerBinding.bind(newDevInfoContainer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithSubtitleBinding binding_toolbar = ToolbarWithSubtitleBinding.bind(toolbar);

      // Only reachable when no break fired, so every view and nested binding passed here comes
      // from a found view.
      return new ActivityBuildingDetailsBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_basicInfoContainer, bdpLoading, contactedDate, binding_detailsBuilding,
          binding_detailsNoteSection, detailsTopInfoContainer, expertsContactFooter, footerBuySellCta,
          footerRentCta, binding_galleryContainer, binding_inlineCTAContainer, mainContainer,
          mainScrollView, binding_newDevInfoContainer, binding_toolbar);
    }
    // Builds the message from the full resource name of the failing ID, such as
    // com.galvedex.android.streeteasy:id/main_scroll_view. getResourceName itself throws
    // Resources.NotFoundException if the ID is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
