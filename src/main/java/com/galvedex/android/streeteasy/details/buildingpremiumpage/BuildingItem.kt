/*
 * Defines a closed set of immutable models for the items of a building details page. Each subclass
 * holds only the display data for one kind of item, built from StringResource and HideableText
 * wrappers, plain values and nested item lists. Because the class is sealed, a `when` over
 * BuildingItem can cover every kind without an else branch. Data classes compare by their fields
 * and provide copy(), so an item is changed by copying it with new values rather than by mutation.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.graphics.Bitmap
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.koios.KoiosItem
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

sealed class BuildingItem {
    /**
     * As a data object, Loading is a single instance with equals, hashCode and a toString of
     * "Loading". The same holds for every other data object in this hierarchy.
     */
    data object Loading : BuildingItem()
    data class Note(val note: String) : BuildingItem()
    data object UnavailableUnits : BuildingItem()
    data object Divider : BuildingItem()

    /**
     * The last four parameters have defaults, so a Summary built from only the first four fields
     * has showBuildingFacts false and empty units, stories and yearBuilt.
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
    ) : BuildingItem()

    data class ContactBoxCta(
        val bbsContactBoxCTA: KoiosItem.BBSContactBoxCTAItem
    ) : BuildingItem()

    data class Commute(
        val isExpanded: Boolean,
        val address: HideableText,
        val actionTitle: StringResource,
        val walkTime: HideableText,
        val transitTime: HideableText,
        val carTime: HideableText,
        val bikeTime: HideableText,
    ) : BuildingItem()

    data class Transit(
        val items: List<TransportationItemDisplayModel>,
        val isExpanded: Boolean,
        val title: StringResource,
        val emptyText: HideableText,
    ) : BuildingItem()

    data class Gallery(
        val images: List<GalleryItem>,
        val showPhotoCounter: Boolean,
        val showHideIndicator: Boolean,
    ) : BuildingItem()

    /**
     * Only the map snapshot is nullable. The main image is a non-null String.
     */
    data class HeroImage(
        val image: String,
        val buildingMapSnapshot: Bitmap?,
        val viewGalleryText: HideableText,
        val isGradientVisible: Boolean,
        val isVideoTagVisible: Boolean,
        val isHiddenTagVisible: Boolean,
    ) : BuildingItem()

    /**
     * Every parameter has a default, so Inventory() is valid. That call gives an empty lastUpdated
     * and a fresh InventorySection for both sale and rent.
     */
    data class Inventory(
        val lastUpdated: HideableText = HideableText.empty(),
        val showInventoryTypeToggles: Boolean = false,
        val saleInventory: InventorySection = InventorySection(),
        val rentInventory: InventorySection = InventorySection(),
    ) : BuildingItem()

    data class Facilities(val items: List<BuildingFacilityItem>, val bottomPadding: Int) : BuildingItem()

    data class About(
        val showBuildingFacts: Boolean,
        val units: StringResource,
        val stories: StringResource,
        val yearBuilt: StringResource,
        val description: StringResource,
        val descriptionExpandCta: HideableText,
        val descriptionMaxLines: Int,
        val leasingOrSalesTeam: LeasingOrSalesTeamSection,
        val facts: FactsSection,
    ) : BuildingItem()

    /**
     * Inside BuildingItem and its subclasses, the plain name Map resolves to this class rather
     * than kotlin.collections.Map. Code there that needs the collection type must qualify it.
     */
    data class Map(
        val latitude: Double,
        val longitude: Double,
    ) : BuildingItem()

    data class Schools(
        val items: List<Pair<String, String>>,
        val isExpanded: Boolean,
        val title: StringResource,
        val description: StringResource,
        val descriptionStyle: Int,
    ) : BuildingItem()

    /**
     * Both fields have defaults, so SaveAndShare() gives an empty text and an icon of 0.
     */
    data class SaveAndShare(
        val text: StringResource = StringResource.empty(),
        val icon: Int = 0,
    ) : BuildingItem()

    data object LandLease : BuildingItem()

    data class SimilarBuildings(
        val items: List<SimilarBuildingItem>,
        val subtitle: StringResource,
        val area: String,
    ) : BuildingItem()

    data object Footer : BuildingItem()

    /**
     * The subtitle defaults to empty, so a header can be built from a title alone.
     */
    data class ItemHeader(
        val title: StringResource,
        val subtitle: HideableText = HideableText.empty(),
    ) : BuildingItem()

    data class AvailableUnits(
        val items: List<AvailableUnitItem>,
        val emptyMessage: HideableText,
        val actionShowHide: HideableText,
        val actionShowHideIcon: Int,
        val bottomPadding: Int,
    ) : BuildingItem()

    data class AvailableUnitsHeader(
        val showInventoryTypeToggles: Boolean,
        val saleCtaVariant: Int,
        val rentCtaVariant: Int,
        val showSubtitle: Boolean,
    ) : BuildingItem()

    /**
     * There are six tab labels in a fixed order. selectedTabIndex may be null, and nothing in this
     * class checks it against the number of tabs.
     */
    data class AvailableUnitsTabs(
        val allTab: StringResource,
        val studioTab: StringResource,
        val oneBedTab: StringResource,
        val twoBedTab: StringResource,
        val threeBedTab: StringResource,
        val fourAndMoreTab: StringResource,
        val selectedTabIndex: Int?,
    ) : BuildingItem()

    data class AmenityAd(
        val title: StringResource,
        val icon: Int,
        val link: String,
    ) : BuildingItem()

    data class AmenityGroupTitle(
        val title: StringResource,
        val icon: Int,
        val emptyMessage: HideableText,
    ) : BuildingItem()
}
