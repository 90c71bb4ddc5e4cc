/*
 * Models every row of a building details page as one sealed hierarchy. Each row is a data class or
 * data object that passes a fixed ViewType to the base constructor. Map, Note, Schools, Gallery,
 * Transit, Commute, Facilities, AmenityAd and AmenityGroupTitle only wrap a DetailsItems model of
 * the same name. The other rows carry their own display fields as StringResource, HideableText,
 * flags and ints, and equality follows those field values.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.graphics.Bitmap

import com.galvedex.android.streeteasy.details.DetailsItems
import com.galvedex.android.streeteasy.koios.KoiosItem
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * viewType is set only by each subclass's super-constructor call, so all instances of one subclass
 * share it. A new subclass must pick its ViewType here, and any exhaustive when over BuildingItem
 * will need a branch for it.
 */
sealed class BuildingItem(val viewType: ViewType) {

    /**
     * Loading, Divider, LandLease, UnavailableUnits and Footer hold no data, so each is a single
     * shared instance.
     */
    data object Loading : BuildingItem(ViewType.LOADING)

    /**
     * Only name, address, buildingType and neighborhood are required. The fact fields default to
     * empty resources and showBuildingFacts to false, so a Summary built without them carries no
     * facts.
     */
    data class Summary(
        val name: String,
        val address: HideableText,
        val buildingType: StringResource,
        val neighborhood: String,
        val showBuildingFacts: Boolean = false,
        val units: StringResource = StringResource.empty(),
        val stories: StringResource = StringResource.empty(),
        val yearBuilt: StringResource = StringResource.empty(),
    ) : BuildingItem(ViewType.SUMMARY)

    /**
     * buildingMapSnapshot is nullable, so consumers must handle a hero without a snapshot bitmap.
     */
    data class HeroImage(
        val image: String,
        val buildingMapSnapshot: Bitmap?,
        val viewGalleryText: HideableText,
        val viewGalleryTextContentDescription: StringResource,
        val isGradientVisible: Boolean,
        val isVideoTagVisible: Boolean,
        val isHiddenTagVisible: Boolean
    ) : BuildingItem(ViewType.HERO)

    /**
     * Both fields have defaults, so SaveAndShare() gives an empty text and an icon value of 0.
     */
    data class SaveAndShare(
        val saveText: StringResource = StringResource.empty(),
        val saveIcon: Int = 0
    ) : BuildingItem(ViewType.SHARE_SAVE)

    data class ContactBoxCta(
        val bbsContactBoxCTA: KoiosItem.BBSContactBoxCTAItem
    ) : BuildingItem(ViewType.CONTACT_BOX_CTA)

    /**
     * With every default, Inventory() has an empty lastUpdated, no items and toggles switched off,
     * and both toggle styles start at the same value.
     */
    data class Inventory(
        val lastUpdated: HideableText = HideableText.empty(),
        val showInventoryTypeToggles: Boolean = false,
        val inventoryItems: List<InventoryItem> = emptyList(),
        val rentToggleStyle: Int = 3,
        val saleToggleStyle: Int = 3
    ) : BuildingItem(ViewType.INVENTORY)

    data class ItemHeader(
        val title: StringResource,
        val subtitle: HideableText = HideableText.empty()
    ) : BuildingItem(ViewType.HEADER)

    data class Map(val data: DetailsItems.Map) : BuildingItem(ViewType.MAP)

    data class Note(val data: DetailsItems.Note) : BuildingItem(ViewType.NOTE)

    data object Divider : BuildingItem(ViewType.DIVIDER)

    data class Schools(val data: DetailsItems.Schools) : BuildingItem(ViewType.SCHOOLS)

    data class Gallery(val data: DetailsItems.Gallery) : BuildingItem(ViewType.GALLERY)

    data class Transit(val data: DetailsItems.Transit) : BuildingItem(ViewType.TRANSIT)

    data class Commute(val data: DetailsItems.Commute) : BuildingItem(ViewType.COMMUTE)

    data class Facilities(val data: DetailsItems.Facilities) : BuildingItem(ViewType.FACILITIES)

    data class AmenityAd(val data: DetailsItems.AmenityAd) : BuildingItem(ViewType.AMENITY_AD)

    /**
     * Repeats Summary's fact fields but gives them no defaults, so every caller must supply all of
     * them.
     */
    data class About(
        val showBuildingFacts: Boolean,
        val units: StringResource,
        val stories: StringResource,
        val yearBuilt: StringResource,
        val description: StringResource,
        val descriptionExpandCta: HideableText,
        val descriptionMaxLines: Int,
        val leasingOrSalesTeam: LeasingOrSalesTeamSection,
        val facts: FactsSection
    ) : BuildingItem(ViewType.ABOUT)

    data class AvailableUnitsHeader(
        val showInventoryTypeToggles: Boolean,
        val saleCtaVariant: Int,
        val rentCtaVariant: Int,
        val isSubtitleVisible: Boolean
    ) : BuildingItem(ViewType.AVAILABLE_UNITS_HEADER)

    data class AvailableUnits(
        val items: List<AvailableUnitItem>,
        val emptyMessage: HideableText,
        val actionShowHide: HideableText,
        val actionShowHideIcon: Int,
        val bottomPadding: Int
    ) : BuildingItem(ViewType.AVAILABLE_UNITS)

    /**
     * Labels and content descriptions come in six matching pairs, from all through four-and-more.
     * selectedTabIndex is nullable, so it is possible for no tab to be marked selected.
     */
    data class AvailableUnitsTabs(
        val allTab: StringResource,
        val studioTab: StringResource,
        val oneBedTab: StringResource,
        val twoBedTab: StringResource,
        val threeBedTab: StringResource,
        val fourAndMoreTab: StringResource,
        val selectedTabIndex: Int?,
        val allTabContentDescription: StringResource,
        val studioTabContentDescription: StringResource,
        val oneBedTabContentDescription: StringResource,
        val twoBedTabContentDescription: StringResource,
        val threeBedTabContentDescription: StringResource,
        val fourAndMoreTabContentDescription: StringResource
    ) : BuildingItem(ViewType.AVAILABLE_UNITS_TABS)

    data class AmenityGroupTitle(val data: DetailsItems.AmenityGroupTitle) : BuildingItem(ViewType.AMENITY_GROUP_TITLE)

    data object LandLease : BuildingItem(ViewType.LAND_LEASE)

    /**
     * items may be empty; subtitle and area are kept separately from the list.
     */
    data class SimilarBuildings(
        val items: List<SimilarBuildingItem>,
        val subtitle: StringResource,
        val area: String
    ) : BuildingItem(ViewType.SIMILAR_BUILDING)

    data object UnavailableUnits : BuildingItem(ViewType.UNAVAILABLE_UNITS)

    data object Footer : BuildingItem(ViewType.FOOTER_BUILDING)

}
