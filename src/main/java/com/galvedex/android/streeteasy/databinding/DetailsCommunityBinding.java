/*
 * Holds typed references to the views of the details_community layout so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout with one of
 * the two inflate methods, which both end in bind, or calls bind directly on an already inflated
 * root. bind looks up each required id in turn and wraps each included sub-layout in its own
 * binding class. Only when every lookup succeeds does it pass the results to the private
 * constructor. The first missing id stops the lookups and throws an exception naming that id, so a
 * constructed instance never holds a null view.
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

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance is fixed after bind
 * returns.
 */
public final class DetailsCommunityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeListingsSection;

  @NonNull
  public final TextView activeRentalsCta;

  @NonNull
  public final TextView activeRentalsHeader;

  @NonNull
  public final RecyclerView activeRentalsList;

  @NonNull
  public final TextView activeSalesCta;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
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
  public final TextView baseRentDisclaimer;

  /**
   * Like commuteContainer and mapContainer below, this FrameLayout only has to exist; the binding
   * itself puts nothing inside it.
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
   * Held as a nested binding rather than a View, so callers reach inner views as
   * descriptionContainer.description and so on.
   */
  @NonNull
  public final DetailsDescriptionBinding descriptionContainer;

  @NonNull
  public final DesignSystemButton detailedMap;

  /**
   * Each of these included sub-layouts was bound by its own bind method, called on the child view
   * found under this root.
   */
  @NonNull
  public final DetailsSchoolsBinding detailsSchools;

  @NonNull
  public final DetailsTransportationBinding detailsTransportation;

  /**
   * Bound through DetailsCommunityFactsBinding, whose own bind requires the views listed there, so
   * a gap inside that sub-layout also stops this binding.
   */
  @NonNull
  public final DetailsCommunityFactsBinding facts;

  @NonNull
  public final LandLeaseInfoBinding landLeaseInfo;

  @NonNull
  public final Space landLeaseSpaceDivider;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView nySopFooter;

  @NonNull
  public final DesignSystemButton streetView;

  private DetailsCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeListingsSection, @NonNull TextView activeRentalsCta,
      @NonNull TextView activeRentalsHeader, @NonNull RecyclerView activeRentalsList,
      @NonNull TextView activeSalesCta, @NonNull View activeSalesDivider,
      @NonNull TextView activeSalesHeader, @NonNull RecyclerView activeSalesList,
      @NonNull LinearLayout amenitiesContainer, @NonNull LinearLayout amenitiesHighlightsContainer,
      @NonNull LinearLayout amenitiesSection, @NonNull Space amenitiesSpaceDivider,
      @NonNull TextView baseRentDisclaimer, @NonNull FrameLayout buildingExpertContainer,
      @NonNull FrameLayout commuteContainer, @NonNull LinearLayout coopRulesContainer,
      @NonNull LinearLayout coopRulesSection,
      @NonNull DetailsDescriptionBinding descriptionContainer,
      @NonNull DesignSystemButton detailedMap, @NonNull DetailsSchoolsBinding detailsSchools,
      @NonNull DetailsTransportationBinding detailsTransportation,
      @NonNull DetailsCommunityFactsBinding facts, @NonNull LandLeaseInfoBinding landLeaseInfo,
      @NonNull Space landLeaseSpaceDivider, @NonNull FrameLayout mapContainer,
      @NonNull TextView nySopFooter, @NonNull DesignSystemButton streetView) {
    this.rootView = rootView;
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
    this.baseRentDisclaimer = baseRentDisclaimer;
    this.buildingExpertContainer = buildingExpertContainer;
    this.commuteContainer = commuteContainer;
    this.coopRulesContainer = coopRulesContainer;
    this.coopRulesSection = coopRulesSection;
    this.descriptionContainer = descriptionContainer;
    this.detailedMap = detailedMap;
    this.detailsSchools = detailsSchools;
    this.detailsTransportation = detailsTransportation;
    this.facts = facts;
    this.landLeaseInfo = landLeaseInfo;
    this.landLeaseSpaceDivider = landLeaseSpaceDivider;
    this.mapContainer = mapContainer;
    this.nySopFooter = nySopFooter;
    this.streetView = streetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received, cast once to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DetailsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type.
    // Passing false keeps the returned view as the layout root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.details_community, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only beneath root, so they work the same whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DetailsCommunityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the labeled block is left with
    // this value still set, and that is how the error message knows which view was missing.
    int id;
    // Each break jumps straight past the block to the exception code, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.activeListingsSection;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. Its result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException rather than taking the
      // missing-id path.
      LinearLayout activeListingsSection = ViewBindings.findChildViewById(rootView, id);
      if (activeListingsSection == null) {
        break missingId;
      }

      id = R.id.activeRentalsCta;
      TextView activeRentalsCta = ViewBindings.findChildViewById(rootView, id);
      if (activeRentalsCta == null) {
        break missingId;
      }

      id = R.id.activeRentalsHeader;
      TextView activeRentalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (activeRentalsHeader == null) {
        break missingId;
      }

      id = R.id.activeRentalsList;
      RecyclerView activeRentalsList = ViewBindings.findChildViewById(rootView, id);
      if (activeRentalsList == null) {
        break missingId;
      }

      id = R.id.activeSalesCta;
      TextView activeSalesCta = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesCta == null) {
        break missingId;
      }

      id = R.id.activeSalesDivider;
      View activeSalesDivider = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesDivider == null) {
        break missingId;
      }

      id = R.id.activeSalesHeader;
      TextView activeSalesHeader = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesHeader == null) {
        break missingId;
      }

      id = R.id.activeSalesList;
      RecyclerView activeSalesList = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesList == null) {
        break missingId;
      }

      id = R.id.amenitiesContainer;
      LinearLayout amenitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      id = R.id.amenitiesHighlightsContainer;
      LinearLayout amenitiesHighlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesHighlightsContainer == null) {
        break missingId;
      }

      id = R.id.amenitiesSection;
      LinearLayout amenitiesSection = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesSection == null) {
        break missingId;
      }

      id = R.id.amenitiesSpaceDivider;
      Space amenitiesSpaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesSpaceDivider == null) {
        break missingId;
      }

      id = R.id.baseRentDisclaimer;
      TextView baseRentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (baseRentDisclaimer == null) {
        break missingId;
      }

      id = R.id.buildingExpertContainer;
      FrameLayout buildingExpertContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildingExpertContainer == null) {
        break missingId;
      }

      id = R.id.commuteContainer;
      FrameLayout commuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (commuteContainer == null) {
        break missingId;
      }

      id = R.id.coopRulesContainer;
      LinearLayout coopRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (coopRulesContainer == null) {
        break missingId;
      }

      id = R.id.coopRulesSection;
      LinearLayout coopRulesSection = ViewBindings.findChildViewById(rootView, id);
      if (coopRulesSection == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      // Looked up as a plain View because only the nested binding needs its inner views.
      View descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }
      // The sub-layout is bound at once, so a view missing inside it throws from
      // DetailsDescriptionBinding.bind with that inner id before any later id here is checked. For
      // example, a missing descriptionMore is reported even if streetView is also absent.
      DetailsDescriptionBinding binding_descriptionContainer = DetailsDescriptionBinding.bind(descriptionContainer);

      id = R.id.detailedMap;
      DesignSystemButton detailedMap = ViewBindings.findChildViewById(rootView, id);
      if (detailedMap == null) {
        break missingId;
      }

      id = R.id.detailsSchools;
      View detailsSchools = ViewBindings.findChildViewById(rootView, id);
      if (detailsSchools == null) {
        break missingId;
      }
      DetailsSchoolsBinding binding_detailsSchools = DetailsSchoolsBinding.bind(detailsSchools);

      id = R.id.detailsTransportation;
      View detailsTransportation = ViewBindings.findChildViewById(rootView, id);
      if (detailsTransportation == null) {
        break missingId;
      }
      DetailsTransportationBinding binding_detailsTransportation = DetailsTransportationBinding.bind(detailsTransportation);

      id = R.id.facts;
      View facts = ViewBindings.findChildViewById(rootView, id);
      if (facts == null) {
        break missingId;
      }
      DetailsCommunityFactsBinding binding_facts = DetailsCommunityFactsBinding.bind(facts);

      id = R.id.landLeaseInfo;
      View landLeaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (landLeaseInfo == null) {
        break missingId;
      }
      LandLeaseInfoBinding binding_landLeaseInfo = LandLeaseInfoBinding.bind(landLeaseInfo);

      id = R.id.landLeaseSpaceDivider;
      Space landLeaseSpaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (landLeaseSpaceDivider == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nySopFooter;
      TextView nySopFooter = ViewBindings.findChildViewById(rootView, id);
      if (nySopFooter == null) {
        break missingId;
      }

      id = R.id.streetView;
      DesignSystemButton streetView = ViewBindings.findChildViewById(rootView, id);
      if (streetView == null) {
        break missingId;
      }

      // Reached only when all required ids were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DetailsCommunityBinding((LinearLayout) rootView, activeListingsSection,
          activeRentalsCta, activeRentalsHeader, activeRentalsList, activeSalesCta,
          activeSalesDivider, activeSalesHeader, activeSalesList, amenitiesContainer,
          amenitiesHighlightsContainer, amenitiesSection, amenitiesSpaceDivider, baseRentDisclaimer,
          buildingExpertContainer, commuteContainer, coopRulesContainer, coopRulesSection,
          binding_descriptionContainer, detailedMap, binding_detailsSchools,
          binding_detailsTransportation, binding_facts, binding_landLeaseInfo, landLeaseSpaceDivider,
          mapContainer, nySopFooter, streetView);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in
    // id/mapContainer when the mapContainer lookup failed. It throws Resources.NotFoundException
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; once it is added, the next run can expose another one
    // further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
