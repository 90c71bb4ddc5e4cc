/*
 * Wraps the details_listing layout in a typed holder. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and hands its root to bind. bind looks up each
 * required child by ID, casts it, and passes the results to a private constructor. Views that come
 * from included layouts are wrapped in their own binding classes, so callers reach nested children
 * through fields such as hdpListingFacts or detailsSchools. Every lookup is required, and the
 * first one that comes back null stops binding with a NullPointerException naming that resource
 * ID.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it was built from; seeing views that were later replaced in the hierarchy takes a fresh
 * bind call.
 */
public final class DetailsListingBinding implements ViewBinding {
  @NonNull
  public final TextView aboutHeader;

  @NonNull
  public final LinearLayout amenitiesContainer;

  @NonNull
  public final LinearLayout amenitiesHighlightsContainer;

  @NonNull
  public final LinearLayout amenitiesSection;

  @NonNull
  public final Space amenitiesSpaceDivider;

  @NonNull
  public final TextView buildingInfoAddress;

  @NonNull
  public final DesignSystemButton buildingInfoCTA;

  @NonNull
  public final LinearLayout buildingInfoContainer;

  @NonNull
  public final TextView buildingInfoDetails;

  @NonNull
  public final ShapeableImageView buildingInfoImage;

  @NonNull
  public final TextView buildingInfoName;

  /**
   * Holds the binding for an included layout rather than the view itself; sellersAgentContainer
   * uses the same binding class for a second inclusion, so both expose the same set of field
   * names.
   */
  @NonNull
  public final DetailsSellersBuyersAgentsBinding buyersAgentContainer;

  @NonNull
  public final TextView buyersAgentHeader;

  /**
   * Wraps the included layout bound by ClaimDealBinding; its children are reached through this
   * object's fields, and its root through the getRoot that every ViewBinding provides.
   */
  @NonNull
  public final ClaimDealBinding claimDealBottomContainer;

  @NonNull
  public final FrameLayout commuteContainer;

  @NonNull
  public final FrameLayout contactAgentContainer;

  @NonNull
  public final LinearLayout coopRulesContainer;

  @NonNull
  public final LinearLayout coopRulesSection;

  @NonNull
  public final DetailsDescriptionBinding descriptionContainer;

  @NonNull
  public final LinearLayout descriptionSection;

  @NonNull
  public final DesignSystemButton detailedMap;

  /**
   * Like the other nested binding fields, this one is built in bind only after the include root
   * was found and passed the null check.
   */
  @NonNull
  public final DetailsPastListingsBinding detailsPastListings;

  @NonNull
  public final DetailsSchoolsBinding detailsSchools;

  @NonNull
  public final DetailsTransportationBinding detailsTransportation;

  @NonNull
  public final DetailsListingFactsBinding hdpListingFacts;

  @NonNull
  public final LandLeaseInfoBinding landLeaseInfo;

  @NonNull
  public final TextView licenseInfo;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout neighborhoodGuideContainer;

  @NonNull
  public final TextView nySopFooter;

  @NonNull
  public final Space rentalFormContactOptionsSpace;

  @NonNull
  public final ConstraintLayout sellerBuyerAgentsContainer;

  @NonNull
  public final DetailsSellersBuyersAgentsBinding sellersAgentContainer;

  @NonNull
  public final TextView sellersAgentHeader;

  @NonNull
  public final RecyclerView similarListings;

  @NonNull
  public final TextView similarListingsMore;

  /**
   * Typed as plain View because bind retrieves it without a cast, so a view of any class with this
   * ID is accepted.
   */
  @NonNull
  public final View similarListingsOverlay;

  @NonNull
  public final LinearLayout similarListingsSection;

  @NonNull
  public final DesignSystemButton streetView;

  @NonNull
  public final ConstraintLayout voucherBadge;

  @NonNull
  public final TextView voucherMessage;

  @NonNull
  public final TextView voucherTips;

  /**
   * The root handed to bind, cast to LinearLayout there; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call at the end of bind: many neighbours share a type, such
   * as buildingInfoAddress and buildingInfoDetails, both TextView, so a swapped pair would still
   * compile.
   */
  private DetailsListingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutHeader,
      @NonNull LinearLayout amenitiesContainer,
      @NonNull LinearLayout amenitiesHighlightsContainer, @NonNull LinearLayout amenitiesSection,
      @NonNull Space amenitiesSpaceDivider, @NonNull TextView buildingInfoAddress,
      @NonNull DesignSystemButton buildingInfoCTA, @NonNull LinearLayout buildingInfoContainer,
      @NonNull TextView buildingInfoDetails, @NonNull ShapeableImageView buildingInfoImage,
      @NonNull TextView buildingInfoName,
      @NonNull DetailsSellersBuyersAgentsBinding buyersAgentContainer,
      @NonNull TextView buyersAgentHeader, @NonNull ClaimDealBinding claimDealBottomContainer,
      @NonNull FrameLayout commuteContainer, @NonNull FrameLayout contactAgentContainer,
      @NonNull LinearLayout coopRulesContainer, @NonNull LinearLayout coopRulesSection,
      @NonNull DetailsDescriptionBinding descriptionContainer,
      @NonNull LinearLayout descriptionSection, @NonNull DesignSystemButton detailedMap,
      @NonNull DetailsPastListingsBinding detailsPastListings,
      @NonNull DetailsSchoolsBinding detailsSchools,
      @NonNull DetailsTransportationBinding detailsTransportation,
      @NonNull DetailsListingFactsBinding hdpListingFacts,
      @NonNull LandLeaseInfoBinding landLeaseInfo, @NonNull TextView licenseInfo,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout neighborhoodGuideContainer,
      @NonNull TextView nySopFooter, @NonNull Space rentalFormContactOptionsSpace,
      @NonNull ConstraintLayout sellerBuyerAgentsContainer,
      @NonNull DetailsSellersBuyersAgentsBinding sellersAgentContainer,
      @NonNull TextView sellersAgentHeader, @NonNull RecyclerView similarListings,
      @NonNull TextView similarListingsMore, @NonNull View similarListingsOverlay,
      @NonNull LinearLayout similarListingsSection, @NonNull DesignSystemButton streetView,
      @NonNull ConstraintLayout voucherBadge, @NonNull TextView voucherMessage,
      @NonNull TextView voucherTips) {
    // Plain reference assignments; no view is looked up or modified here.
    this.rootView = rootView;
    this.aboutHeader = aboutHeader;
    this.amenitiesContainer = amenitiesContainer;
    this.amenitiesHighlightsContainer = amenitiesHighlightsContainer;
    this.amenitiesSection = amenitiesSection;
    this.amenitiesSpaceDivider = amenitiesSpaceDivider;
    this.buildingInfoAddress = buildingInfoAddress;
    this.buildingInfoCTA = buildingInfoCTA;
    this.buildingInfoContainer = buildingInfoContainer;
    this.buildingInfoDetails = buildingInfoDetails;
    this.buildingInfoImage = buildingInfoImage;
    this.buildingInfoName = buildingInfoName;
    this.buyersAgentContainer = buyersAgentContainer;
    this.buyersAgentHeader = buyersAgentHeader;
    this.claimDealBottomContainer = claimDealBottomContainer;
    this.commuteContainer = commuteContainer;
    this.contactAgentContainer = contactAgentContainer;
    this.coopRulesContainer = coopRulesContainer;
    this.coopRulesSection = coopRulesSection;
    this.descriptionContainer = descriptionContainer;
    this.descriptionSection = descriptionSection;
    this.detailedMap = detailedMap;
    this.detailsPastListings = detailsPastListings;
    this.detailsSchools = detailsSchools;
    this.detailsTransportation = detailsTransportation;
    this.hdpListingFacts = hdpListingFacts;
    this.landLeaseInfo = landLeaseInfo;
    this.licenseInfo = licenseInfo;
    this.mapContainer = mapContainer;
    this.neighborhoodGuideContainer = neighborhoodGuideContainer;
    this.nySopFooter = nySopFooter;
    this.rentalFormContactOptionsSpace = rentalFormContactOptionsSpace;
    this.sellerBuyerAgentsContainer = sellerBuyerAgentsContainer;
    this.sellersAgentContainer = sellersAgentContainer;
    this.sellersAgentHeader = sellersAgentHeader;
    this.similarListings = similarListings;
    this.similarListingsMore = similarListingsMore;
    this.similarListingsOverlay = similarListingsOverlay;
    this.similarListingsSection = similarListingsSection;
    this.streetView = streetView;
    this.voucherBadge = voucherBadge;
    this.voucherMessage = voucherMessage;
    this.voucherTips = voucherTips;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static DetailsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using false lets the inflater build LayoutParams suited to the parent's
    // type without attaching. Inflating with true would return the parent instead of this layout's
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.details_listing, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent is true the returned object refers to
    // views already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the details_listing IDs, including a root inflated
   * elsewhere. The lookups search beneath rootView, and rootView itself must be a LinearLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static DetailsListingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which lets the error message name it.
    int id;
    // Labeled block used as one exit for every failed lookup. The block ends in a return, so
    // reaching the code after it always means some break fired.
    missingId: {
      id = R.id.about_header;
      // The cast throws ClassCastException when a view with this ID exists but is not a TextView;
      // that is separate from the missing-view NullPointerException thrown below.
      TextView aboutHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first gap. If both about_header and voucher_tips
      // were missing, the exception would name about_header only.
      if (aboutHeader == null) {
        break missingId;
      }

      id = R.id.amenities_container;
      LinearLayout amenitiesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      id = R.id.amenities_highlights_container;
      LinearLayout amenitiesHighlightsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesHighlightsContainer == null) {
        break missingId;
      }

      id = R.id.amenities_section;
      LinearLayout amenitiesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesSection == null) {
        break missingId;
      }

      id = R.id.amenities_space_divider;
      Space amenitiesSpaceDivider = (Space) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesSpaceDivider == null) {
        break missingId;
      }

      id = R.id.building_info_address;
      TextView buildingInfoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildingInfoAddress == null) {
        break missingId;
      }

      id = R.id.building_info_c_t_a;
      DesignSystemButton buildingInfoCTA = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (buildingInfoCTA == null) {
        break missingId;
      }

      id = R.id.building_info_container;
      LinearLayout buildingInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buildingInfoContainer == null) {
        break missingId;
      }

      id = R.id.building_info_details;
      TextView buildingInfoDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildingInfoDetails == null) {
        break missingId;
      }

      id = R.id.building_info_image;
      ShapeableImageView buildingInfoImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (buildingInfoImage == null) {
        break missingId;
      }

      id = R.id.building_info_name;
      TextView buildingInfoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildingInfoName == null) {
        break missingId;
      }

      // An included layout is fetched as a plain View, null-checked, and only then passed to the
      // nested binding's bind. If that nested bind throws, it does so before any of the remaining
      // lookups here run.
      id = R.id.buyers_agent_container;
      View buyersAgentContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyersAgentContainer == null) {
        break missingId;
      }
      // The binding_ prefix is needed because the name buyersAgentContainer is already taken by
      // the raw View; the constructor receives the wrapped object.
      DetailsSellersBuyersAgentsBinding binding_buyersAgentContainer = DetailsSellersBuyersAgentsBinding.bind(buyersAgentContainer);

      id = R.id.buyers_agent_header;
      TextView buyersAgentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyersAgentHeader == null) {
        break missingId;
      }

      id = R.id.claim_deal_bottom_container;
      View claimDealBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimDealBottomContainer == null) {
        break missingId;
      }
      ClaimDealBinding binding_claimDealBottomContainer = ClaimDealBinding.bind(claimDealBottomContainer);

      id = R.id.commute_container;
      FrameLayout commuteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commuteContainer == null) {
        break missingId;
      }

      id = R.id.contact_agent_container;
      FrameLayout contactAgentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactAgentContainer == null) {
        break missingId;
      }

      id = R.id.coop_rules_container;
      LinearLayout coopRulesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (coopRulesContainer == null) {
        break missingId;
      }

      id = R.id.coop_rules_section;
      LinearLayout coopRulesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (coopRulesSection == null) {
        break missingId;
      }

      // Same pattern as the other includes: find the root, reject null, then wrap it in the nested
      // binding.
      id = R.id.description_container;
      View descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }
      DetailsDescriptionBinding binding_descriptionContainer = DetailsDescriptionBinding.bind(descriptionContainer);

      id = R.id.description_section;
      LinearLayout descriptionSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      id = R.id.detailed_map;
      DesignSystemButton detailedMap = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (detailedMap == null) {
        break missingId;
      }

      id = R.id.details_past_listings;
      View detailsPastListings = ViewBindings.findChildViewById(rootView, id);
      if (detailsPastListings == null) {
        break missingId;
      }
      DetailsPastListingsBinding binding_detailsPastListings = DetailsPastListingsBinding.bind(detailsPastListings);

      id = R.id.details_schools;
      View detailsSchools = ViewBindings.findChildViewById(rootView, id);
      if (detailsSchools == null) {
        break missingId;
      }
      DetailsSchoolsBinding binding_detailsSchools = DetailsSchoolsBinding.bind(detailsSchools);

      id = R.id.details_transportation;
      View detailsTransportation = ViewBindings.findChildViewById(rootView, id);
      if (detailsTransportation == null) {
        break missingId;
      }
      DetailsTransportationBinding binding_detailsTransportation = DetailsTransportationBinding.bind(detailsTransportation);

      id = R.id.hdp_listing_facts;
      View hdpListingFacts = ViewBindings.findChildViewById(rootView, id);
      if (hdpListingFacts == null) {
        break missingId;
      }
      DetailsListingFactsBinding binding_hdpListingFacts = DetailsListingFactsBinding.bind(hdpListingFacts);

      id = R.id.land_lease_info;
      View landLeaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (landLeaseInfo == null) {
        break missingId;
      }
      LandLeaseInfoBinding binding_landLeaseInfo = LandLeaseInfoBinding.bind(landLeaseInfo);

      id = R.id.license_info;
      TextView licenseInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licenseInfo == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.neighborhood_guide_container;
      FrameLayout neighborhoodGuideContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodGuideContainer == null) {
        break missingId;
      }

      id = R.id.ny_sop_footer;
      TextView nySopFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nySopFooter == null) {
        break missingId;
      }

      id = R.id.rental_form_contact_options_space;
      Space rentalFormContactOptionsSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (rentalFormContactOptionsSpace == null) {
        break missingId;
      }

      id = R.id.seller_buyer_agents_container;
      ConstraintLayout sellerBuyerAgentsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellerBuyerAgentsContainer == null) {
        break missingId;
      }

      id = R.id.sellers_agent_container;
      View sellersAgentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellersAgentContainer == null) {
        break missingId;
      }
      DetailsSellersBuyersAgentsBinding binding_sellersAgentContainer = DetailsSellersBuyersAgentsBinding.bind(sellersAgentContainer);

      id = R.id.sellers_agent_header;
      TextView sellersAgentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellersAgentHeader == null) {
        break missingId;
      }

      id = R.id.similar_listings;
      RecyclerView similarListings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (similarListings == null) {
        break missingId;
      }

      id = R.id.similar_listings_more;
      TextView similarListingsMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (similarListingsMore == null) {
        break missingId;
      }

      // Fetched without a cast, so this lookup can fail only by being absent, never by a type
      // mismatch.
      id = R.id.similar_listings_overlay;
      View similarListingsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (similarListingsOverlay == null) {
        break missingId;
      }

      id = R.id.similar_listings_section;
      LinearLayout similarListingsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (similarListingsSection == null) {
        break missingId;
      }

      id = R.id.street_view;
      DesignSystemButton streetView = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (streetView == null) {
        break missingId;
      }

      id = R.id.voucher_badge;
      ConstraintLayout voucherBadge = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (voucherBadge == null) {
        break missingId;
      }

      id = R.id.voucher_message;
      TextView voucherMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherMessage == null) {
        break missingId;
      }

      // Last required lookup; once it passes, control reaches the constructor call below.
      id = R.id.voucher_tips;
      TextView voucherTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with nested layouts passed as their
      // binding_ wrappers. rootView is cast to LinearLayout, which throws ClassCastException for
      // any other root type.
      return new DetailsListingBinding((LinearLayout) rootView, aboutHeader, amenitiesContainer,
          amenitiesHighlightsContainer, amenitiesSection, amenitiesSpaceDivider, buildingInfoAddress,
          buildingInfoCTA, buildingInfoContainer, buildingInfoDetails, buildingInfoImage,
          buildingInfoName, binding_buyersAgentContainer, buyersAgentHeader,
          binding_claimDealBottomContainer, commuteContainer, contactAgentContainer,
          coopRulesContainer, coopRulesSection, binding_descriptionContainer, descriptionSection,
          detailedMap, binding_detailsPastListings, binding_detailsSchools,
          binding_detailsTransportation, binding_hdpListingFacts, binding_landLeaseInfo, licenseInfo,
          mapContainer, neighborhoodGuideContainer, nySopFooter, rentalFormContactOptionsSpace,
          sellerBuyerAgentsContainer, binding_sellersAgentContainer, sellersAgentHeader,
          similarListings, similarListingsMore, similarListingsOverlay, similarListingsSection,
          streetView, voucherBadge, voucherMessage, voucherTips);
    }
    // Reached only through a break. It converts the failing integer ID into its resource name, of
    // the form package:id/about_header, so the message is readable. The String reuses the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; inflate returns bind's result
    // directly and passes this exception through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
