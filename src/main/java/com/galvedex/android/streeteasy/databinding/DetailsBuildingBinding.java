/*
 * Gathers thirty-nine views of the details_building screen under a LinearLayout root. These are
 * section containers, headers, call-to-action texts, RecyclerViews for listing groups, two
 * DesignSystemButtons, spacers and dividers, plus five included sub-layouts wrapped in their own
 * binding classes. Either inflate overload produces the root and hands it to bind. bind looks up
 * each id in a fixed order and turns each included sub-layout's view into its nested binding as
 * soon as it is found. It then either builds the holder or throws naming the first id it could not
 * resolve. Views inside the sub-layouts are reached through the nested binding fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

public final class DetailsBuildingBinding implements ViewBinding {
  /**
   * This is the layout's top LinearLayout; bind casts whatever view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutHeader;

  /**
   * activeListingsSection, amenitiesSection, coopRulesSection, descriptionSection and
   * nearbyBuildingsSection are LinearLayouts found by id like the others. This class only holds
   * them and changes nothing about them.
   */
  @NonNull
  public final LinearLayout activeListingsSection;

  @NonNull
  public final TextView activeRentalsCta;

  @NonNull
  public final TextView activeRentalsHeader;

  /**
   * The RecyclerViews are only located here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView activeRentalsList;

  @NonNull
  public final TextView activeSalesCta;

  /**
   * Typed as a plain View because the lookup asks only for View, so any widget with this id
   * satisfies bind. Callers need a cast to use subclass methods.
   */
  @NonNull
  public final View activeSalesDivider;

  @NonNull
  public final TextView activeSalesHeader;

  @NonNull
  public final RecyclerView activeSalesList;

  @NonNull
  public final LinearLayout amenitiesContainer;

  @NonNull
  public final LinearLayout amenitiesHighlightsContainer;

  @NonNull
  public final LinearLayout amenitiesSection;

  @NonNull
  public final Space amenitiesSpaceDivider;

  @NonNull
  public final Space bdpExpertsContactOptionsSpace;

  /**
   * buildingExpertContainer, commuteContainer and mapContainer are FrameLayouts found by id; the
   * shown code adds no children to them.
   */
  @NonNull
  public final FrameLayout buildingExpertContainer;

  @NonNull
  public final FrameLayout commuteContainer;

  @NonNull
  public final LinearLayout coopRulesContainer;

  @NonNull
  public final LinearLayout coopRulesSection;

  /**
   * This field is a nested binding, not a view. bind finds the view with id description_container
   * and passes it to DetailsDescriptionBinding.bind, and its children are reached through the
   * resulting object.
   */
  @NonNull
  public final DetailsDescriptionBinding descriptionContainer;

  @NonNull
  public final LinearLayout descriptionSection;

  @NonNull
  public final DesignSystemButton detailedMap;

  /**
   * detailsSchools, detailsTransportation, facts and landLeaseInfo are nested bindings built the
   * same way as descriptionContainer, each from the view that carries the matching id.
   */
  @NonNull
  public final DetailsSchoolsBinding detailsSchools;

  @NonNull
  public final DetailsTransportationBinding detailsTransportation;

  @NonNull
  public final DetailsBuildingFactsBinding facts;

  @NonNull
  public final LandLeaseInfoBinding landLeaseInfo;

  @NonNull
  public final Space landLeaseSpaceDivider;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView nearbyBuildings;

  @NonNull
  public final LinearLayout nearbyBuildingsSection;

  @NonNull
  public final TextView nySopFooter;

  @NonNull
  public final TextView paidNewDevAddress;

  @NonNull
  public final LinearLayout paidNewDevContainer;

  @NonNull
  public final TextView paidNewDevHours;

  @NonNull
  public final TextView paidNewDevUrl;

  @NonNull
  public final TextView sponsorSalesCta;

  /**
   * This divider is held as a plain View, like activeSalesDivider, because its lookup asks only
   * for View.
   */
  @NonNull
  public final View sponsorSalesDivider;

  @NonNull
  public final TextView sponsorSalesHeader;

  @NonNull
  public final RecyclerView sponsorSalesList;

  @NonNull
  public final DesignSystemButton streetView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. The values are stored without further checks, and the public fields are
   * final, so a binding never changes which views it refers to.
   */
  private DetailsBuildingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutHeader,
      @NonNull LinearLayout activeListingsSection, @NonNull TextView activeRentalsCta,
      @NonNull TextView activeRentalsHeader, @NonNull RecyclerView activeRentalsList,
      @NonNull TextView activeSalesCta, @NonNull View activeSalesDivider,
      @NonNull TextView activeSalesHeader, @NonNull RecyclerView activeSalesList,
      @NonNull LinearLayout amenitiesContainer, @NonNull LinearLayout amenitiesHighlightsContainer,
      @NonNull LinearLayout amenitiesSection, @NonNull Space amenitiesSpaceDivider,
      @NonNull Space bdpExpertsContactOptionsSpace, @NonNull FrameLayout buildingExpertContainer,
      @NonNull FrameLayout commuteContainer, @NonNull LinearLayout coopRulesContainer,
      @NonNull LinearLayout coopRulesSection, @NonNull DetailsDescriptionBinding descriptionContainer,
      @NonNull LinearLayout descriptionSection, @NonNull DesignSystemButton detailedMap,
      @NonNull DetailsSchoolsBinding detailsSchools,
      @NonNull DetailsTransportationBinding detailsTransportation,
      @NonNull DetailsBuildingFactsBinding facts, @NonNull LandLeaseInfoBinding landLeaseInfo,
      @NonNull Space landLeaseSpaceDivider, @NonNull FrameLayout mapContainer,
      @NonNull RecyclerView nearbyBuildings, @NonNull LinearLayout nearbyBuildingsSection,
      @NonNull TextView nySopFooter, @NonNull TextView paidNewDevAddress,
      @NonNull LinearLayout paidNewDevContainer, @NonNull TextView paidNewDevHours,
      @NonNull TextView paidNewDevUrl, @NonNull TextView sponsorSalesCta,
      @NonNull View sponsorSalesDivider, @NonNull TextView sponsorSalesHeader,
      @NonNull RecyclerView sponsorSalesList, @NonNull DesignSystemButton streetView) {
    this.rootView = rootView;
    this.aboutHeader = aboutHeader;
    this.activeListingsSection = activeListingsSection;
    this.activeRentalsCta = activeRentalsCta;
    this.activeRentalsHeader = activeRentalsHeader;
    this.activeRentalsList = activeRentalsList;
    this.activeSalesCta = activeSalesCta;
    this.activeSalesDivider = activeSalesDivider;
    this.activeSalesHeader = activeSalesHeader;
    this.activeSalesList = activeSalesList;
    this.amenitiesContainer = amenitiesContainer;
    this.amenitiesHighlightsContainer = amenitiesHighlightsContainer;
    this.amenitiesSection = amenitiesSection;
    this.amenitiesSpaceDivider = amenitiesSpaceDivider;
    this.bdpExpertsContactOptionsSpace = bdpExpertsContactOptionsSpace;
    this.buildingExpertContainer = buildingExpertContainer;
    this.commuteContainer = commuteContainer;
    this.coopRulesContainer = coopRulesContainer;
    this.coopRulesSection = coopRulesSection;
    this.descriptionContainer = descriptionContainer;
    this.descriptionSection = descriptionSection;
    this.detailedMap = detailedMap;
    this.detailsSchools = detailsSchools;
    this.detailsTransportation = detailsTransportation;
    this.facts = facts;
    this.landLeaseInfo = landLeaseInfo;
    this.landLeaseSpaceDivider = landLeaseSpaceDivider;
    this.mapContainer = mapContainer;
    this.nearbyBuildings = nearbyBuildings;
    this.nearbyBuildingsSection = nearbyBuildingsSection;
    this.nySopFooter = nySopFooter;
    this.paidNewDevAddress = paidNewDevAddress;
    this.paidNewDevContainer = paidNewDevContainer;
    this.paidNewDevHours = paidNewDevHours;
    this.paidNewDevUrl = paidNewDevUrl;
    this.sponsorSalesCta = sponsorSalesCta;
    this.sponsorSalesDivider = sponsorSalesDivider;
    this.sponsorSalesHeader = sponsorSalesHeader;
    this.sponsorSalesList = sponsorSalesList;
    this.streetView = streetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the layout's own root when the binding was
    // built through inflate.
    return rootView;
  }

  @NonNull
  public static DetailsBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the XML root's layout attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, and a non-null parent
    // supplies LayoutParams until the explicit addView below. attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.details_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBuildingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's arguments. The first missing id ends
      // the block, so later views are not searched and only that id is reported.
      id = R.id.about_header;
      TextView aboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeader == null) {
        break missingId;
      }

      id = R.id.active_listings_section;
      LinearLayout activeListingsSection = ViewBindings.findChildViewById(rootView, id);
      if (activeListingsSection == null) {
        break missingId;
      }

      id = R.id.active_rentals_cta;
      TextView activeRentalsCta = ViewBindings.findChildViewById(rootView, id);
      if (activeRentalsCta == null) {
        break missingId;
      }

      id = R.id.active_rentals_header;
      TextView activeRentalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (activeRentalsHeader == null) {
        break missingId;
      }

      id = R.id.active_rentals_list;
      RecyclerView activeRentalsList = ViewBindings.findChildViewById(rootView, id);
      if (activeRentalsList == null) {
        break missingId;
      }

      id = R.id.active_sales_cta;
      TextView activeSalesCta = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesCta == null) {
        break missingId;
      }

      id = R.id.active_sales_divider;
      // Requested as View, so this lookup accepts whatever widget type carries
      // active_sales_divider.
      View activeSalesDivider = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesDivider == null) {
        break missingId;
      }

      id = R.id.active_sales_header;
      TextView activeSalesHeader = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesHeader == null) {
        break missingId;
      }

      id = R.id.active_sales_list;
      RecyclerView activeSalesList = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesList == null) {
        break missingId;
      }

      id = R.id.amenities_container;
      LinearLayout amenitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      id = R.id.amenities_highlights_container;
      LinearLayout amenitiesHighlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesHighlightsContainer == null) {
        break missingId;
      }

      id = R.id.amenities_section;
      LinearLayout amenitiesSection = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesSection == null) {
        break missingId;
      }

      id = R.id.amenities_space_divider;
      Space amenitiesSpaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesSpaceDivider == null) {
        break missingId;
      }

      id = R.id.bdp_experts_contact_options_space;
      Space bdpExpertsContactOptionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (bdpExpertsContactOptionsSpace == null) {
        break missingId;
      }

      id = R.id.building_expert_container;
      FrameLayout buildingExpertContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildingExpertContainer == null) {
        break missingId;
      }

      id = R.id.commute_container;
      FrameLayout commuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (commuteContainer == null) {
        break missingId;
      }

      id = R.id.coop_rules_container;
      LinearLayout coopRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (coopRulesContainer == null) {
        break missingId;
      }

      id = R.id.coop_rules_section;
      LinearLayout coopRulesSection = ViewBindings.findChildViewById(rootView, id);
      if (coopRulesSection == null) {
        break missingId;
      }

      id = R.id.description_container;
      // Fetched as a plain View because it only anchors an included layout; the nested bind on the
      // next step resolves that layout's children.
      View descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown from
      // DetailsDescriptionBinding.bind leaves this method at once, even if views further down are
      // also missing.
      DetailsDescriptionBinding binding_descriptionContainer = DetailsDescriptionBinding.bind(descriptionContainer);

      id = R.id.description_section;
      LinearLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      id = R.id.detailed_map;
      DesignSystemButton detailedMap = ViewBindings.findChildViewById(rootView, id);
      if (detailedMap == null) {
        break missingId;
      }

      id = R.id.details_schools;
      View detailsSchools = ViewBindings.findChildViewById(rootView, id);
      if (detailsSchools == null) {
        break missingId;
      }
      // Same pattern as description_container: the nested bind happens as soon as the included
      // view is found. A failure inside DetailsSchoolsBinding.bind therefore surfaces before
      // details_transportation is checked.
      DetailsSchoolsBinding binding_detailsSchools = DetailsSchoolsBinding.bind(detailsSchools);

      id = R.id.details_transportation;
      View detailsTransportation = ViewBindings.findChildViewById(rootView, id);
      if (detailsTransportation == null) {
        break missingId;
      }
      // The transportation sub-layout is bound right away as well, before facts is looked up.
      DetailsTransportationBinding binding_detailsTransportation = DetailsTransportationBinding.bind(detailsTransportation);

      id = R.id.facts;
      View facts = ViewBindings.findChildViewById(rootView, id);
      if (facts == null) {
        break missingId;
      }
      // facts is bound into DetailsBuildingFactsBinding before land_lease_info is searched,
      // keeping the one-by-one order of failures.
      DetailsBuildingFactsBinding binding_facts = DetailsBuildingFactsBinding.bind(facts);

      id = R.id.land_lease_info;
      View landLeaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (landLeaseInfo == null) {
        break missingId;
      }
      // landLeaseInfo is the last of the five nested bindings; only plain view lookups follow it.
      LandLeaseInfoBinding binding_landLeaseInfo = LandLeaseInfoBinding.bind(landLeaseInfo);

      id = R.id.land_lease_space_divider;
      Space landLeaseSpaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (landLeaseSpaceDivider == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nearby_buildings;
      RecyclerView nearbyBuildings = ViewBindings.findChildViewById(rootView, id);
      if (nearbyBuildings == null) {
        break missingId;
      }

      id = R.id.nearby_buildings_section;
      LinearLayout nearbyBuildingsSection = ViewBindings.findChildViewById(rootView, id);
      if (nearbyBuildingsSection == null) {
        break missingId;
      }

      id = R.id.ny_sop_footer;
      TextView nySopFooter = ViewBindings.findChildViewById(rootView, id);
      if (nySopFooter == null) {
        break missingId;
      }

      id = R.id.paid_new_dev_address;
      TextView paidNewDevAddress = ViewBindings.findChildViewById(rootView, id);
      if (paidNewDevAddress == null) {
        break missingId;
      }

      id = R.id.paid_new_dev_container;
      LinearLayout paidNewDevContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidNewDevContainer == null) {
        break missingId;
      }

      id = R.id.paid_new_dev_hours;
      TextView paidNewDevHours = ViewBindings.findChildViewById(rootView, id);
      if (paidNewDevHours == null) {
        break missingId;
      }

      id = R.id.paid_new_dev_url;
      TextView paidNewDevUrl = ViewBindings.findChildViewById(rootView, id);
      if (paidNewDevUrl == null) {
        break missingId;
      }

      id = R.id.sponsor_sales_cta;
      TextView sponsorSalesCta = ViewBindings.findChildViewById(rootView, id);
      if (sponsorSalesCta == null) {
        break missingId;
      }

      // Like active_sales_divider, this is requested as a plain View, so any widget type with the
      // id is accepted.
      id = R.id.sponsor_sales_divider;
      View sponsorSalesDivider = ViewBindings.findChildViewById(rootView, id);
      if (sponsorSalesDivider == null) {
        break missingId;
      }

      id = R.id.sponsor_sales_header;
      TextView sponsorSalesHeader = ViewBindings.findChildViewById(rootView, id);
      if (sponsorSalesHeader == null) {
        break missingId;
      }

      id = R.id.sponsor_sales_list;
      RecyclerView sponsorSalesList = ViewBindings.findChildViewById(rootView, id);
      if (sponsorSalesList == null) {
        break missingId;
      }

      id = R.id.street_view;
      DesignSystemButton streetView = ViewBindings.findChildViewById(rootView, id);
      if (streetView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout. The five nested
      // bindings are passed in place of their raw anchor views, which are not kept as fields.
      return new DetailsBuildingBinding((LinearLayout) rootView, aboutHeader,
          activeListingsSection, activeRentalsCta, activeRentalsHeader, activeRentalsList,
          activeSalesCta, activeSalesDivider, activeSalesHeader, activeSalesList, amenitiesContainer,
          amenitiesHighlightsContainer, amenitiesSection, amenitiesSpaceDivider,
          bdpExpertsContactOptionsSpace, buildingExpertContainer, commuteContainer,
          coopRulesContainer, coopRulesSection, binding_descriptionContainer, descriptionSection,
          detailedMap, binding_detailsSchools, binding_detailsTransportation, binding_facts,
          binding_landLeaseInfo, landLeaseSpaceDivider, mapContainer, nearbyBuildings,
          nearbyBuildingsSection, nySopFooter, paidNewDevAddress, paidNewDevContainer, paidNewDevHours,
          paidNewDevUrl, sponsorSalesCta, sponsorSalesDivider, sponsorSalesHeader, sponsorSalesList,
          streetView);
    }
    // Example: if detailed_map is missing, id holds R.id.detailed_map here. description_container
    // has already been looked up and bound, details_schools and everything after it are never
    // searched, and the message names the detailed_map resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
