/*
 * Turns a BuildingDetails model into the ordered list of BuildingItem rows the building page
 * renders, and also builds a shorter loading preview and the toolbar data. toBuildingDetailsItems
 * is the entry point. It reads UI flags from BuildingPremiumPageState and calls the item builders
 * in a fixed order, and each builder appends rows, sometimes with its own Divider, to one shared
 * mutable list. Many builders branch on showBuildingPremiumPage. The rent/sale selection picks
 * rentalInventory or saleInventory for both the inventory summary and the available-units list.
 * All text is built as StringResource, PluralResource and HideableText values, so the mappers
 * resolve no strings themselves.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.ImageView
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.CommuteState
import com.galvedex.android.streeteasy.details.DetailsItems
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.details.getThumbnail
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.subtitleize
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleType
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.models.BuildingModels.BuildingDetails
import com.galvedex.android.streeteasy.models.BuildingModels.BuildingTypeInfo
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.models.toDate
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.models.ListingModels.ListingDigest
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.api.GoogleApiResult
import com.galvedex.android.streeteasy.koios.toContactBoxItem
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.HideableTextList
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.getTransitDrawable
import com.galvedex.android.streeteasy.utils.orEmpty
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.formatTime
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.ceil
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Sentinel for state.availableUnitsBeds in addAvailableUnits meaning no bedroom filter; a negative
 * value cannot match any bedroom count the tabs produce, which run from 0 to 4.
 */
const val AVAILABLE_UNITS_ALL_BEDS = -1
/**
 * Line count shown while the description is collapsed. It is also the threshold: the more/less
 * toggle appears only when the measured description has more lines than this.
 */
private const val DESCRIPTION_COLLAPSED_LINES = 5
/**
 * A Double because toActiveListingsInfo compares it with Double bedroom values; addAvailableUnits
 * also compares Int bed counts against it. Counts at or above it are shown with the "4 or more"
 * text.
 */
const val MAX_BED_COUNT_TO_DISPLAY = 4.0
/**
 * Number of available-unit rows shown before the "show more" action; any further units go into a
 * second AvailableUnits block when the list is expanded.
 */
const val UNITS_AMOUNT_COLLAPSED = 6

/**
 * descriptionLines is the rendered line count of the description and only decides whether the
 * more/less toggle is visible. note is shown only for a saved building and only when it is not
 * empty.
 */
fun BuildingDetails.toBuildingDetailsItems(
    descriptionLines: Int,
    state: BuildingPremiumPageState,
    dateFormatter: SimpleDateFormat,
    note: String
): List<BuildingItem> {
    // The call order here is the row order on screen. addNote, addLandLease and addMap append
    // their own trailing Divider only when they add content, so skipping them leaves no doubled
    // divider.
    return mutableListOf<BuildingItem>().apply {
        // Premium pages get a single HeroImage row; other pages get a media gallery instead.
        addImages(this, state.mapSnapshot)
        add(summary())
        addInventory(
            this,
            dateFormatter,
            state.isInventoryTypeTogglesVisible,
            state.isRentTypeSelected
        )
        // Adds a row only when the state carries a contact box CTA.
        addContactBoxCta(this, state.bbsContactBoxCTA)
        add(shareSave())
        add(BuildingItem.Divider)
        addNote(this, note)
        add(
            about(
                descriptionLines,
                state.isDescriptionCollapsed,
                state.isLeasingTeamCollapsed,
                state.isFactsCollapsed,
                dateFormatter
            )
        )
        add(BuildingItem.Divider)
        addLandLease(this)
        addAvailableUnits(this, state)
        // UnavailableUnits is appended unconditionally, even when addAvailableUnits returned early
        // because nothing is available.
        add(BuildingItem.UnavailableUnits)
        add(BuildingItem.Divider)
        addPolicies(this)
        add(BuildingItem.Divider)
        addAmenitiesSection(this)
        add(BuildingItem.Divider)
        addUnitFeatures(this)
        add(BuildingItem.Divider)
        addExploreNeighborhood(
            this,
            state.isSchoolsCollapsed,
            state.isTransitCollapsed,
            state.isCommuteCollapsed,
            state.commuteState
        )
        add(BuildingItem.Divider)
        // addMap brings its own divider, but addSimilarBuildings does not, so the Divider below
        // closes either case before the footer.
        addMap(this)
        addSimilarBuildings(this)
        add(BuildingItem.Divider)
        add(BuildingItem.Footer)
    }
}

/**
 * Lightweight list for the loading state: hero image, a summary that uses the subtitle as its
 * address line, and a Loading row in place of every other section.
 */
fun BuildingDetails.toBuildingDetailsPreview(): List<BuildingItem> {
    return mutableListOf<BuildingItem>().apply {
        add(heroImagePreview())
        add(summaryPreview())
        add(BuildingItem.Loading)
    }
}

/**
 * The subtitle row is hidden when the area name is empty.
 */
fun BuildingDetails.toToolbarData(): BuildingPremiumPageToolbar {
    return BuildingPremiumPageToolbar(
        title = HideableText(title),
        subtitle = HideableText(StringResource(area.name), area.name.isNotEmpty())
    )
}

/**
 * The hero key counts as one photo only when it is non-empty, and totalItems adds one more on top.
 * Example: a hero key, 2 videos and 3 images give totalPhotos 6 and totalItems 7, so the CTA reads
 * with 7 and is visible because 6 > 1. With only a hero key, totalPhotos is 1, and both the CTA
 * and the gradient stay hidden unless there are videos.
 */
fun BuildingDetails.heroImage(buildingMapSnapshot: Bitmap?): BuildingItem.HeroImage {
    val totalPhotos = (if (premiumDetails.heroImageKey.isNotEmpty()) 1 else 0) + videoLinks.size + images.size
    val totalItems = totalPhotos + 1
    // The premium page uses the large federated photo of the hero key; other pages use the first
    // plain image, or an empty string when there are none.
    val firstImageUrl = if (showBuildingPremiumPage) {
        federatedPhotoUrl(premiumDetails.heroImageKey, PhotoTreatment.LARGE)
    } else {
        images.firstOrNull() ?: ""
    }

    return BuildingItem.HeroImage(
        image = firstImageUrl,
        buildingMapSnapshot = buildingMapSnapshot,
        viewGalleryText = HideableText(
            StringResource(R.string.details_hero_view_gallery_cta, totalItems.toString()),
            totalPhotos > 1
        ),
        viewGalleryTextContentDescription = StringResource(
            R.string.details_view_gallery_cta_content_description,
            totalItems.toString(),
            PluralResource(R.plurals.photos, totalItems)
        ),
        isGradientVisible = totalPhotos > 1 || videoLinks.isNotEmpty(),
        isVideoTagVisible = videoLinks.isNotEmpty(),
        isHiddenTagVisible = isHidden
    )
}

/**
 * Appends exactly one media row: a HeroImage on premium pages, otherwise a gallery.
 */
fun BuildingDetails.addImages(items: MutableList<BuildingItem>, buildingMapSnapshot: Bitmap?) {
    if (showBuildingPremiumPage) {
        items.add(heroImage(buildingMapSnapshot))
    } else {
        // Each video becomes a preview using its own image URL. An empty URL falls back to the
        // first building image, then to an empty string.
        val mediaItems = images.map(GalleryItem::Image) +
                videoLinks.map { GalleryItem.VideoPreview(it.imageUrl.ifEmpty { images.firstOrNull() ?: "" }, R.drawable.box_outlined) }
        // A map snapshot is offered only with valid coordinates. Its id comes from the address
        // hashCode, so equal addresses yield the same snapshot id; null latitude or longitude
        // become 0.
        val currentMapSnapshot = if (hasValidLatLng) address else null
        val mapSnapshot = if (currentMapSnapshot != null) {
            GalleryItem.MapSnapshot(
                snapshotId = currentMapSnapshot.hashCode().toString(),
                mapPosition = LatLng(
                    currentMapSnapshot.latitude.orZero(),
                    currentMapSnapshot.longitude.orZero()
                ),
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        } else {
            // Without coordinates the fallback is an image item with an empty URL.
            GalleryItem.Image("")
        }
        // The map snapshot is used only when there is no photo or video at all; otherwise the
        // gallery holds media only.
        val galleryItems = if (mediaItems.isEmpty()) listOf(mapSnapshot) else mediaItems

        // The second Gallery argument is true only when there is more than one media item; the map
        // fallback never counts.
        items.add(
            BuildingItem.Gallery(DetailsItems.Gallery(galleryItems, mediaItems.size > 1, isHidden))
        )
    }
}

/**
 * Picks the same image as heroImage, but without the map snapshot, gallery CTA, gradient or video
 * tag, since media counts are not needed for the preview.
 */
private fun BuildingDetails.heroImagePreview(): BuildingItem.HeroImage {
    return BuildingItem.HeroImage(
        image = if (showBuildingPremiumPage) {
            federatedPhotoUrl(premiumDetails.heroImageKey, PhotoTreatment.LARGE)
        } else {
            images.firstOrNull() ?: ""
        },
        buildingMapSnapshot = null,
        viewGalleryText = HideableText.empty(),
        viewGalleryTextContentDescription = StringResource.empty(),
        isGradientVisible = false,
        isVideoTagVisible = false,
        isHiddenTagVisible = isHidden
    )
}

/**
 * The name falls back to subtitle when title is empty. The address row hides when the full address
 * is empty. Building facts (units, stories, year built) are shown only on non-premium pages, where
 * About does not carry them in the same way. Units and stories pick their plural form from the
 * count.
 */
fun BuildingDetails.summary(): BuildingItem.Summary {
    return BuildingItem.Summary(
        name = title.ifEmpty { null } ?: subtitle,
        address = HideableText(address.getFullAddress(), address.getFullAddress().isNotEmpty()),
        buildingType = buildingTypeInfo.toBuildingTypeLabel(),
        neighborhood = area.name,
        showBuildingFacts = !showBuildingPremiumPage,
        units = StringResource(
            R.string.two_strings_format,
            residentialUnitCount.toString(),
            PluralResource(R.plurals.units_lowercase, residentialUnitCount)
        ),
        stories = StringResource(
            R.string.two_strings_format,
            floorCount.toString(),
            PluralResource(R.plurals.stories_lowercase, floorCount)
        ),
        yearBuilt = StringResource(R.string.bbs_about_built, yearBuilt.toString())
    )
}

/**
 * The address line shows the subtitle only when a title exists; with an empty title the subtitle
 * is already used as the name.
 */
fun BuildingDetails.summaryPreview(): BuildingItem.Summary {
    return BuildingItem.Summary(
        name = title.ifEmpty { null } ?: subtitle,
        address = HideableText(subtitle, title.isNotEmpty()),
        buildingType = buildingTypeInfo.toBuildingTypeLabel(),
        neighborhood = area.name
    )
}

/**
 * Builds the bedroom-by-bedroom price summary, one row per Bedrooms entry, for the selected
 * inventory type. On non-premium pages nothing is added.
 */
fun BuildingDetails.addInventory(
    items: MutableList<BuildingItem>,
    dateFormatter: SimpleDateFormat,
    isInventoryTypeTogglesVisible: Boolean,
    isRentInventorySelected: Boolean
) {
    if (!showBuildingPremiumPage) return

    // The same toggle selects the inventory in addAvailableUnits, so both sections always describe
    // the same type.
    val inventory = if (isRentInventorySelected) rentalInventory else saleInventory

    // Keeps groups whose key parses to 4 or more. Unparseable keys become 0 via orZero, so they
    // never enter the merged total.
    val fourPlusBedsAggregates = inventory?.availabilityByBedroomCount?.filter {
        it.aggregateKey.toIntOrNull().orZero() >= 4
    } ?: emptyList()
    // Every entry holds the merged totals of all 4+ bedroom groups
    val aggregates = fourPlusBedsAggregates.map { aggregate ->
        val availableGroups = fourPlusBedsAggregates.filter { it.availableMaxPrice != null }
        // Each bound gets its own filter, so a merged min or max only considers groups that report
        // that bound and stays null when none does. Example: group "4" (2 available, 5000–6000)
        // and group "5" (1 available, no min, max 9000) merge into 3 available, min 5000, max
        // 9000.
        val equalAvailableGroups = fourPlusBedsAggregates.filter { it.availableMinPrice != null }
        val unavailableGroups = fourPlusBedsAggregates.filter { it.unavailableMaxPrice != null }
        val equalUnavailableGroups = fourPlusBedsAggregates.filter { it.unavailableMinPrice != null }
        DetailsApi.RentalAvailabilityAggregate(
            aggregateKey = aggregate.aggregateKey,
            availableCount = fourPlusBedsAggregates.sumOf { it.availableCount.orZero() },
            availableMaxPrice = if (availableGroups.isEmpty()) null else availableGroups.maxOf { it.availableMaxPrice.orZero() },
            availableMinPrice = if (equalAvailableGroups.isEmpty()) null else equalAvailableGroups.minOf { it.availableMinPrice.orZero() },
            unavailableCount = fourPlusBedsAggregates.sumOf { it.unavailableCount.orZero() },
            unavailableMaxPrice = if (unavailableGroups.isEmpty()) null else unavailableGroups.maxOf { it.unavailableMaxPrice.orZero() },
            unavailableMinPrice = if (equalUnavailableGroups.isEmpty()) null else equalUnavailableGroups.minOf { it.unavailableMinPrice.orZero() }
        )
    }

    // All merged entries carry the same totals and differ only in key, so the first suffices; it
    // is null when no 4+ group exists.
    val fourBedAggregate = aggregates.firstOrNull()
    // Keeps keys up to 4, including unparseable ones read as 0, and swaps the key-4 group for the
    // merged 4+ totals. Groups above 4 are dropped here, so their counts reach the rows only
    // through that merged entry.
    val lessThanFourBedroomsAggregates = (inventory?.availabilityByBedroomCount?.filter {
        it.aggregateKey.toIntOrNull().orZero() <= 4
    }?.mapNotNull {
        if (it.aggregateKey.toIntOrNull().orZero() == 4) fourBedAggregate else it
    } ?: emptyList())

    // One aggregate per Bedrooms entry in enum order. A bedroom count with no group gets an empty
    // aggregate keyed by that number, which later produces the "no info" text.
    val resultAggregates = Bedrooms.entries.map { bedrooms ->
        lessThanFourBedroomsAggregates.firstOrNull {
            it.aggregateKey.toIntOrNull().orZero() == bedrooms.number
        } ?: DetailsApi.RentalAvailabilityAggregate.empty(bedrooms.number.toString())
    }

    val inventoryItems = resultAggregates.map { aggregate ->
        val isAvailable = aggregate.availableCount > 0
        // Key "0" becomes the studio label, 1–3 become "N beds", and 4 or more become the "4+
        // beds" label.
        val bedSubtext = aggregate.aggregateKey.toBedStringResource()
        // Prices come from the available bounds when at least one unit is available, and from the
        // unavailable bounds otherwise. A null bound formats as 0 here.
        val minPriceText = StringResource(
            R.string.price_format,
            if (isAvailable) aggregate.availableMinPrice.orZero() else aggregate.unavailableMinPrice.orZero()
        )
        val maxPriceText = StringResource(
            R.string.price_format,
            if (isAvailable) aggregate.availableMaxPrice.orZero() else aggregate.unavailableMaxPrice.orZero()
        )
        // Equal bounds collapse to one price, so min 3000 and max 3000 show as a single amount
        // rather than a range.
        val isMinMaxEqual = minPriceText == maxPriceText
        // Data counts as missing only when both bounds of the chosen side are null. One null bound
        // still shows a price, formatted from 0.
        val isPriceDataMissing = if (isAvailable) {
            aggregate.availableMinPrice == null && aggregate.availableMaxPrice == null
        } else {
            aggregate.unavailableMinPrice == null && aggregate.unavailableMaxPrice == null
        }

        // Missing data takes precedence over a single price, and a single price over the range
        // text.
        val priceLabelText = when {
            isPriceDataMissing -> StringResource(R.string.bbs_summary_inventory_no_data)
            isMinMaxEqual -> minPriceText
            else -> StringResource(R.string.bbs_summary_inventory_range, minPriceText, maxPriceText)
        }

        // An available row with prices shows its count in the brand caps style. A row whose
        // bedroom group exists in the inventory data reads "unavailable". A row filled by an empty
        // placeholder reads "no info".
        val (rightSideText, rightSideTextStyle) = when {
            isAvailable && !isPriceDataMissing -> StringResource(R.string.bbs_summary_rental_available, aggregate.availableCount.toString()) to R.style.TextCaps_Brand
            lessThanFourBedroomsAggregates.any { it.aggregateKey == aggregate.aggregateKey } -> StringResource(R.string.bbs_summary_rental_unavailable) to R.style.TextCaption_Secondary
            else -> StringResource(R.string.bbs_summary_rental_no_info) to R.style.TextCaption_Secondary
        }

        // The full description with count and price range is used only for available rows with
        // price data; every other row gets the shorter unavailable description naming the bed
        // type.
        val accessibilityDescription = when {
            isAvailable && !isPriceDataMissing -> StringResource(
                R.string.bbs_summary_inventory_item_content_description,
                aggregate.availableCount.toString(),
                bedSubtext,
                minPriceText,
                maxPriceText
            )
            else -> StringResource(R.string.bbs_summary_inventory_item_unavailable_content_description, bedSubtext)
        }

        // isAllCaps follows the brand style chosen above. The base-rent label shows only for rent
        // inventory with price data.
        InventoryItem(
            beds = bedSubtext,
            priceRange = priceLabelText,
            availableUnitsCount = rightSideText,
            availableUnitsCountStyle = rightSideTextStyle,
            isAllCaps = rightSideTextStyle == R.style.TextCaps_Brand,
            isBaseRentVisible = !isPriceDataMissing && isRentInventorySelected,
            contentDescription = accessibilityDescription
        )
    }
    // The last-updated line formats interestingChangeAt with the shared date formatter. The two
    // toggle styles swap with the selected type, using the same pair of values as the
    // available-units header.
    items.add(
        BuildingItem.Inventory(
            lastUpdated = HideableText(
                StringResource(R.string.bbs_summary_last_updated, dateFormatter.format(interestingChangeAt))
            ),
            showInventoryTypeToggles = isInventoryTypeTogglesVisible,
            inventoryItems = inventoryItems,
            rentToggleStyle = if (isRentInventorySelected) 9 else 3,
            saleToggleStyle = if (isRentInventorySelected) 3 else 9
        )
    )
}

/**
 * Null or unparseable keys give an empty resource through orEmpty, and negative counts give
 * StringResource(). Counts of 4 or more use the "4+" label but keep the real count for the plural,
 * so "6" picks the plural form for 6.
 */
private fun String?.toBedStringResource(): StringResource =
    this?.toIntOrNull()?.let { bedCount ->
        when (bedCount) {
            0 -> StringResource(R.string.studio)
            in 1 until 4 -> StringResource(
                R.string.two_strings_format,
                bedCount.toString(),
                PluralResource(R.plurals.beds_lowercase, bedCount)
            )
            in 4..Int.MAX_VALUE -> StringResource(
                R.string.two_strings_format,
                StringResource(R.string.four_or_more_numeric),
                PluralResource(R.plurals.beds_lowercase, bedCount)
            )
            else -> StringResource()
        }
    }.orEmpty()

/**
 * Adds nothing when the state has no CTA; otherwise converts it with toContactBoxItem.
 */
fun addContactBoxCta(
    items: MutableList<BuildingItem>,
    bbsContactBoxCTA: BBSContactBoxCTA?
) {
    bbsContactBoxCTA?.let {
        items.add(BuildingItem.ContactBoxCta(it.toContactBoxItem()))
    }
}

/**
 * isSaved() is read once, so the button text and the heart icon always flip together.
 */
fun BuildingDetails.shareSave(): BuildingItem.SaveAndShare {
    val isSaved = isSaved()
    return BuildingItem.SaveAndShare(
        saveText = StringResource(
            if (isSaved) {
                R.string.details_saved_button_text
            } else {
                R.string.details_save_button_text
            }
        ),
        saveIcon = if (isSaved) R.drawable.ic_heart else R.drawable.ic_heart_outlined
    )
}

/**
 * The note and its divider are added together, and only for a saved building with a non-empty
 * note, so an unsaved building shows no stray divider.
 */
fun BuildingDetails.addNote(items: MutableList<BuildingItem>, note: String) {
    if (isSaved() && note.isNotEmpty()) {
        items.add(BuildingItem.Note(DetailsItems.Note(note)))
        items.add(BuildingItem.Divider)
    }
}

/**
 * Builds the About block: a units/stories/built summary, the collapsible description, the leasing
 * or sales team card, and the facts table. Each collapsed flag drives both a checked state and the
 * opposite content visibility.
 */
fun BuildingDetails.about(
    descriptionLines: Int,
    isDescriptionCollapsed: Boolean,
    isLeasingTeamCollapsed: Boolean,
    isFactsCollapsed: Boolean,
    dateFormatter: SimpleDateFormat
): BuildingItem.About {
    // A start date that toDate could not parse is null here, like a missing one: both give an
    // empty string, which hides the row.
    val formattedLeasingStartDate = premiumDetails.leasingStartDate?.let { dateFormatter.format(it) }
        ?: ""
    val formattedSalesStartDate = premiumDetails.salesStartDate?.let { dateFormatter.format(it) }
        ?: ""

    // Rentals get the leasing team header; any other category, including null, gets the sales team
    // header. The website shows only the top private domain parsed by OkHttp, and an unparseable
    // URL gives an empty string. The whole card is hidden when buildingShowcaseInfo is null.
    val leasingOrSalesTeamSection = LeasingOrSalesTeamSection(
        title = if (listingCategory == BuildingShowcaseListingCategory.Rentals) {
            R.string.bbs_about_leasing_team_header
        } else {
            R.string.bbs_about_sales_team_header
        },
        logo = buildingShowcaseInfo?.logoUrl ?: "",
        placeholder = R.drawable.placeholder_agent,
        name = HideableText(buildingShowcaseInfo?.companyName ?: ""),
        nameColor = if (managementCompanyUrl.isNullOrEmpty()) R.color.text_primary else R.color.text_brand,
        website = HideableText(buildingShowcaseInfo?.website?.toHttpUrlOrNull()?.topPrivateDomain() ?: ""),
        phone = HideableText(buildingShowcaseInfo?.phone ?: ""),
        address = HideableText(buildingShowcaseInfo?.officeAddress ?: ""),
        hours = HideableText(buildingShowcaseInfo?.officeHours ?: ""),
        isChecked = isLeasingTeamCollapsed,
        isContentVisible = !isLeasingTeamCollapsed,
        isSectionVisible = buildingShowcaseInfo != null
    )
    // The status is matched to the local BuildingStatus enum by name. No match gives null, and
    // title 0 is passed instead.
    val buildingStatus = BuildingStatus.entries.firstOrNull { it.name == premiumDetails.status.name }
    // Arguments are positional, so their order must follow the FactsSection constructor. Each
    // color/visibility pair is chosen together: a management company URL switches the name to the
    // brand color and hides the paired view, and a positive documentsCount does the same for the
    // documents row. Green and waterfront appear only when true, the districts only when above 0,
    // and the hurricane zone only when above 0.
    val factsSection = FactsSection(
        HideableText(community?.name ?: ""),
        HideableText(buildingStatus?.title ?: 0),
        HideableText(formattedLeasingStartDate, formattedLeasingStartDate.isNotEmpty()),
        HideableText(premiumDetails.concessions, premiumDetails.concessions.isNotEmpty()),
        HideableText(formattedSalesStartDate, formattedSalesStartDate.isNotEmpty()),
        HideableText(premiumDetails.manager),
        HideableText(premiumDetails.leasingOfficeName),
        if (managementCompanyUrl.isNullOrEmpty()) R.color.text_primary else R.color.text_brand,
        if (managementCompanyUrl.isNullOrEmpty()) View.VISIBLE else View.GONE,
        HideableText(premiumDetails.owner),
        HideableText(premiumDetails.developer),
        HideableText(premiumDetails.architect),
        HideableText(premiumDetails.construction),
        HideableText(premiumDetails.landscapeDesign),
        HideableText(premiumDetails.interiors),
        HideableTextList(
            listOfNotNull(
                premiumDetails.isGreen.takeIf { it }?.let { StringResource(R.string.bbs_about_facts_green) },
                premiumDetails.isWaterfront.takeIf { it }?.let { StringResource(R.string.bbs_about_facts_waterfront) }
            )
        ),
        HideableTextList(
            listOfNotNull(
                premiumDetails.communityDistrict
                    .takeIf { it > 0 }
                    ?.let { StringResource(R.string.bbs_about_facts_community_district, it.toString()) },
                premiumDetails.cityCouncilDistrict
                    .takeIf { it > 0 }
                    ?.let { StringResource(R.string.bbs_about_facts_city_district, it.toString()) },
                premiumDetails.policePrecinct
                    .takeIf { it > 0 }
                    ?.let { StringResource(R.string.bbs_about_facts_police_precinct, it.toString()) }
            )
        ),
        HideableText(
            StringResource(R.string.bbs_about_facts_hurricane_zone, premiumDetails.evacuationZone.toString()),
            premiumDetails.evacuationZone > 0
        ),
        HideableText(premiumDetails.buildingClass),
        HideableText(
            StringResource(
                R.string.two_strings_format,
                documentsCount.toString(),
                PluralResource(R.plurals.bbs_about_facts_docs_permits, documentsCount)
            ),
            documentsCount > 0
        ),
        if (documentsCount > 0) R.color.text_brand else R.color.text_primary,
        if (documentsCount > 0) View.GONE else View.VISIBLE,
        isFactsCollapsed,
        !isFactsCollapsed
    )

    // Positional arguments again. A collapsed description is limited to
    // DESCRIPTION_COLLAPSED_LINES, and an expanded one to Int.MAX_VALUE. Example: an 8-line
    // description shows 5 lines and the "more" toggle; a 4-line one hides the toggle in both
    // states.
    return BuildingItem.About(
        showBuildingPremiumPage,
        StringResource(
            R.string.two_strings_format,
            residentialUnitCount.toString(),
            PluralResource(R.plurals.units_lowercase, residentialUnitCount)
        ),
        StringResource(
            R.string.two_strings_format,
            floorCount.toString(),
            PluralResource(R.plurals.stories_lowercase, floorCount)
        ),
        StringResource(R.string.bbs_about_built, yearBuilt.toString()),
        StringResource(description ?: ""),
        HideableText(
            if (isDescriptionCollapsed) R.string.bbs_about_description_more else R.string.bbs_about_description_less,
            descriptionLines > DESCRIPTION_COLLAPSED_LINES
        ),
        if (isDescriptionCollapsed) DESCRIPTION_COLLAPSED_LINES else Int.MAX_VALUE,
        leasingOrSalesTeamSection,
        factsSection
    )
}

/**
 * The land-lease row and its divider are added together, only when the flag is set.
 */
fun BuildingDetails.addLandLease(buildingItems: MutableList<BuildingItem>) {
    if (premiumDetails.isLandLease) {
        buildingItems.add(BuildingItem.LandLease)
        buildingItems.add(BuildingItem.Divider)
    }
}

/**
 * Always adds the header with the rent/sale toggles. If the selected inventory has no available
 * units, it shows the header subtitle and stops; otherwise it adds the bedroom tabs, the first
 * units and, when expanded, the rest.
 */
fun BuildingDetails.addAvailableUnits(
    buildingItems: MutableList<BuildingItem>,
    state: BuildingPremiumPageState
) {
    val listingSummary = (if (state.isRentTypeSelected) rentalInventory else saleInventory)

    val fourBeds = StringResource(R.string.four_or_more_numeric)
    val aggregates = listingSummary?.availabilityByBedroomCount ?: emptyList()

    // The total sums availableCount over every bedroom group, 4+ included. A null count adds 0.
    val totalCount = aggregates.sumOf { it.availableCount.orZero() }
    buildingItems.add(
        BuildingItem.AvailableUnitsHeader(
            showInventoryTypeToggles = state.isInventoryTypeTogglesVisible,
            saleCtaVariant = if (state.isRentTypeSelected) 3 else 9,
            rentCtaVariant = if (state.isRentTypeSelected) 9 else 3,
            isSubtitleVisible = totalCount == 0
        )
    )
    // The tabs and unit list are skipped entirely when nothing is available.
    if (totalCount == 0) return

    val allBedroomsTabText = StringResource(
        R.string.available_units_tab,
        StringResource(R.string.available_units_all),
        totalCount
    )
    // Tabs 0–3 take the count of the group whose key matches exactly; a missing group shows 0.
    val studioTabText = aggregates.toStringResByBedCount(0, StringResource(R.string.studio))
    val oneBedTabText = aggregates.toStringResByBedCount(1, StringResource(R.string.two_strings_format, 1, PluralResource(R.plurals.beds_lowercase, 1)))
    val twoBedTabText = aggregates.toStringResByBedCount(2, StringResource(R.string.two_strings_format, 2, PluralResource(R.plurals.beds_lowercase, 2)))
    val threeBedTabText = aggregates.toStringResByBedCount(3, StringResource(R.string.two_strings_format, 3, PluralResource(R.plurals.beds_lowercase, 3)))
    // The 4+ tab sums all groups keyed 4 or more, so groups "4" with 2 and "6" with 1 give 3.
    val fourPlusBedCount = aggregates
        .filter { it.aggregateKey.toIntOrNull().orZero() >= 4 }
        .sumOf { it.availableCount.orZero() }
    val fourPlusBedTabText = StringResource(
        R.string.available_units_tab,
        StringResource(R.string.two_strings_format, StringResource(R.string.four_or_more_numeric), PluralResource(R.plurals.beds_lowercase, 4)),
        fourPlusBedCount
    )

    // selectedTabIndex comes straight from state. Each content description appends the section
    // title to the tab text.
    buildingItems.add(
        BuildingItem.AvailableUnitsTabs(
            allTab = allBedroomsTabText,
            studioTab = studioTabText,
            oneBedTab = oneBedTabText,
            twoBedTab = twoBedTabText,
            threeBedTab = threeBedTabText,
            fourAndMoreTab = fourPlusBedTabText,
            selectedTabIndex = state.unitSelectedTabIndex,
            allTabContentDescription = StringResource(
                R.string.two_strings_format,
                allBedroomsTabText,
                StringResource(R.string.available_units_title)
            ),
            studioTabContentDescription = StringResource(
                R.string.two_strings_format,
                studioTabText,
                StringResource(R.string.available_units_title)
            ),
            oneBedTabContentDescription = StringResource(
                R.string.two_strings_format,
                oneBedTabText,
                StringResource(R.string.available_units_title)
            ),
            twoBedTabContentDescription = StringResource(
                R.string.two_strings_format,
                twoBedTabText,
                StringResource(R.string.available_units_title)
            ),
            threeBedTabContentDescription = StringResource(
                R.string.two_strings_format,
                threeBedTabText,
                StringResource(R.string.available_units_title)
            ),
            fourAndMoreTabContentDescription = StringResource(
                R.string.two_strings_format,
                fourPlusBedTabText,
                StringResource(R.string.available_units_title)
            )
        )
    )


    // A bed value of 4 stands for the 4+ tab. A digest with a null bedroomCount appears only under
    // the all-beds filter, since orZero turns it into 0 and it never equals a requested count.
    val digests = when {
        state.availableUnitsBeds == AVAILABLE_UNITS_ALL_BEDS -> listingSummary?.availableListingDigest

        state.availableUnitsBeds == 4 -> listingSummary?.availableListingDigest
            ?.filter { digest -> digest.bedroomCount.orZero() >= 4 }

        else -> listingSummary?.availableListingDigest
            ?.filter { digest ->
                (digest.bedroomCount != null) && (digest.bedroomCount == state.availableUnitsBeds)
            }
    }?.let {
        // Sale inventory on a premium page puts sponsor units first, then open listings, then
        // lower prices. Every other case sorts open listings first, then by price. sortedWith is
        // stable, so ties keep the server order.
        if (!state.isRentTypeSelected && showBuildingPremiumPage) it.sortedWith(
            compareByDescending<ListingDigest> { digest -> digest.saleData?.saleType == SaleType.SPONSOR_UNIT }
                .thenByDescending { digest -> digest.saleData?.status == SaleStatus.OPEN }
                .thenBy { digest -> digest.price }
        ) else it.sortedWith(
            compareByDescending<ListingDigest> { digest -> digest.saleData?.status == SaleStatus.OPEN }
                .thenBy { digest -> digest.price }
        )
    } ?: emptyList()

    val availableUnitsAmountCollapsed = UNITS_AMOUNT_COLLAPSED

    // hasOpenUnits means more digests exist than fit collapsed. Example: 10 digests give 6 rows,
    // unitsCollapsedAmount 4, and "show more 4".
    val hasOpenUnits = digests.size > availableUnitsAmountCollapsed
    val unitsCollapsedAmount = digests.size - if (hasOpenUnits) availableUnitsAmountCollapsed else 0
    val unitsItems = digests.take(availableUnitsAmountCollapsed).map {
        it.toAvailableUnitItem(state.mapSnapshot, hasValidLatLng, sourceGroupLabels, listingThumbnailType, address.prettyAddress)
    }

    // With no digests: if the selected bed count has no aggregate group at all, the text names the
    // bed count as having no info; if the group exists, the generic empty text is used. When
    // digests exist the message is hidden.
    val noUnitsInfoText = when {
        digests.isEmpty() && aggregates.none { it.aggregateKey.toIntOrNull().orZero() == state.availableUnitsBeds } -> {
            // Counts at or above 4 show the "4+" label, while the plural still uses the selected
            // count.
            val bedsTitle = if (state.availableUnitsBeds >= MAX_BED_COUNT_TO_DISPLAY) fourBeds else StringResource(R.string.string_format, state.availableUnitsBeds)
            val bedRoomTitle = StringResource(
                R.string.available_units_no_info,
                bedsTitle,
                PluralResource(R.plurals.beds_lowercase, state.availableUnitsBeds)
            )
            HideableText(bedRoomTitle)
        }
        digests.isEmpty() -> HideableText(StringResource(R.string.available_units_empty))
        else -> HideableText.empty()
    }

    // The show-more action and its chevron appear only while collapsed with overflow; icon 0 means
    // no icon.
    val showMore = if (hasOpenUnits && state.isAvailableUnitsCollapsed) HideableText(StringResource(R.string.available_units_show_more, unitsCollapsedAmount)) else HideableText.empty()
    val showMoreIcon = if (hasOpenUnits && state.isAvailableUnitsCollapsed) R.drawable.ic_chevron_down else 0

    // Bottom padding is zero only when expanded with overflow, because the second block below then
    // continues the list and carries the padding itself.
    val bottomPadding = if (state.isAvailableUnitsCollapsed || !hasOpenUnits) R.dimen.spacing_lg else R.dimen.spacing_zero

    buildingItems.add(BuildingItem.AvailableUnits(unitsItems, noUnitsInfoText, showMore, showMoreIcon, bottomPadding))

    // takeLast(unitsCollapsedAmount) yields exactly the digests skipped by take above: with 10
    // digests, the first block holds 1–6 and this block holds 7–10 with the hide action.
    if (!state.isAvailableUnitsCollapsed && hasOpenUnits) {
        val expandedUnitsItems = digests.takeLast(unitsCollapsedAmount).map {
            it.toAvailableUnitItem(state.mapSnapshot, hasValidLatLng, sourceGroupLabels, listingThumbnailType, address.prettyAddress)
        }
        buildingItems.add(
            BuildingItem.AvailableUnits(
                items = expandedUnitsItems,
                emptyMessage = HideableText.empty(),
                actionShowHide = HideableText(StringResource(R.string.available_units_hide_more, unitsCollapsedAmount)),
                actionShowHideIcon = R.drawable.ic_chevron_up,
                bottomPadding = R.dimen.spacing_lg
            )
        )
    }
}

/**
 * The match uses toIntOrNull without orZero, so an unparseable key never counts as the studio
 * group. A missing group gives a count of 0.
 */
private fun List<DetailsApi.RentalAvailabilityAggregate>.toStringResByBedCount(
    bedCount: Int,
    bedStringResource: StringResource
): StringResource {
    val countText = firstOrNull { it.aggregateKey.toIntOrNull() == bedCount }?.availableCount.orZero()
    return StringResource(R.string.available_units_tab, bedStringResource, countText)
}

/**
 * Maps one listing digest into a unit row. It needs the building's map snapshot and coordinate
 * validity for the media fallback and photo count, brokerage labels keyed by listing id, and the
 * building address for units without a number.
 */
private fun ListingDigest.toAvailableUnitItem(
    mapSnapshot: Bitmap?,
    hasBuildingValidCoordinates: Boolean,
    sourceGroupLabels: Map<String, String>,
    listingThumbnailType: ThumbnailType?,
    buildingAddress: String
): AvailableUnitItem {
    // "#.##" drops trailing zeros, so 2.0 shows as "2" and 1.5 as "1.5". It is created per call.
    val numberFormat: NumberFormat = DecimalFormat("#.##")
    // Locale.US fixes English month abbreviations, which are uppercased before display.
    val dateFormat = SimpleDateFormat("MMM d", Locale.US)
    // Yields two texts: the full open-house line, using the appointment-only string when flagged,
    // and the bare date/time range for the inline label. Both are empty without an open house.
    val (openHouseInfoText, inlineOpenHouseInfoText) = openHouse?.let { openHouse ->
        val yearEndTimeFormat = SimpleDateFormat("a", Locale.US)
        // The "a" pattern gives only the AM/PM marker, so isAM is true when start and end fall in
        // different halves of the day (11 AM to 1 PM) and false for 1 PM to 3 PM. It is passed as
        // the third formatTime argument for the start; the end always gets true.
        val isAM = yearEndTimeFormat.format(openHouse.startsAt) != yearEndTimeFormat.format(openHouse.endsAt)
        val formattedStartDate = dateFormat.format(openHouse.startsAt).uppercase()
        val formattedStartTime = openHouse.startsAt.formatTime(false, null, isAM)
        val formattedEndTime = openHouse.endsAt.formatTime(false, null, true)
        val rangeText = StringResource(R.string.available_open_date_range, formattedStartDate, formattedStartTime, formattedEndTime)

        val openHouseText = StringResource(
            if (openHouse.byAppointmentOnly) R.string.available_units_house_appt_only else R.string.available_units_open_house,
            rangeText
        )
        HideableText(openHouseText) to rangeText
    } ?: (HideableText.empty() to StringResource.empty())

    // No availability is shown for an in-contract rental. A future date shows as the uppercased
    // month abbreviation and day; a date now or in the past shows the "now" text.
    val availabilityDateString = availableAt
        ?.takeIf { rentalStatus != RentalStatus.IN_CONTRACT }
        ?.let { availableDate ->
            val isFuture = availableDate.time > System.currentTimeMillis()
            if (isFuture) {
                StringResource(dateFormat.format(availableDate).uppercase())
            } else {
                StringResource(R.string.available_units_now)
            }
        }

    // Rent-free text needs both free months and lease term above 0; otherwise both rows are
    // hidden.
    val hasRentFreeInfo = monthsFree > 0.0 && leaseTerm > 0.0
    // Looks up the brokerage label by listing id; a missing label is empty, which hides the
    // "listing by" row.
    val brokerageName = sourceGroupLabels.getOrDefault(id, "")
    val monthsRentFreeString = numberFormat.format(monthsFree)
    val leaseTermText = numberFormat.format(leaseTerm)

    // A null or blank unit falls back to the building's pretty address, for both the visible text
    // and the content description.
    val unitNumber = StringResource(unit?.ifBlank { null } ?: buildingAddress)
    val unitNumberContentDescription = unit?.ifBlank { null }?.let {
        StringResource(R.string.available_units_number_content_description, it)
    } ?: StringResource(buildingAddress)

    // The furnished tag shows only for furnished listings that also have rent-free info or a
    // sponsor/resale sale type.
    val isFurnishedShown = furnished &&
            (hasRentFreeInfo || saleData?.saleType == SaleType.SPONSOR_UNIT || saleData?.saleType == SaleType.RESALE)

    // Rentals are read from rentalStatus; every other type is read from the sale status.
    val isInContract = if (typename == ListingType.RENTAL.type) {
        rentalStatus == RentalStatus.IN_CONTRACT
    } else saleData?.status == SaleStatus.IN_CONTRACT

    // Only a non-empty 3D tour URL counts as a video tour here.
    val isVideoTourAvailable = !leadMedia?.tour3dUrl.isNullOrEmpty()
    // The counter appears only when the asset count exceeds 1 with a tour, or 0 without one, so it
    // never shows zero photos.
    val photosCountText = mediaAssetCount
        ?.takeIf { it > (if (isVideoTourAvailable) 1 else 0) }
        ?.let { count ->
            // The 3D tour is not counted as a photo, the building map is
            val photosCount = if (isVideoTourAvailable) count - 1 else count
            // Example: 5 assets with a tour and valid coordinates give 4 photos plus 1, so the
            // counter shows 1 of 5.
            val listingCount = if (hasBuildingValidCoordinates) photosCount + 1 else photosCount
            HideableText(StringResource(R.string.details_gallery_counter_text, 1, listingCount))
        } ?: HideableText.empty()

    // Positional arguments that follow the AvailableUnitItem constructor. The price-delta amount
    // is hidden when the delta is 0 or null. A whole monthsFree picks its plural by value; a
    // fractional one such as 1.5 passes Int.MAX_VALUE so the form for large counts is used. FIT_XY
    // applies only to a floor-plan thumbnail when a floor plan exists.
    return AvailableUnitItem(
        id,
        unitNumber,
        unitNumberContentDescription,
        StringResource(R.string.price_format, price.orZero()),
        HideableText(
            StringResource(R.string.price_format, priceDelta.orZero().absoluteValue),
            priceDelta.orZero() != 0
        ),
        priceDelta?.let {
            // A priceDelta of null maps to 0, meaning no arrow. Its amount text is
            // hidden when the delta is 0 or null.
            if (it > 0) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        }.orZero(),
        typename == ListingType.RENTAL.type,
        false,
        furnished,
        isFurnishedShown,
        isPlayIconVisible(listingThumbnailType),
        HideableText(
            StringResource(
                R.string.available_units_free,
                monthsRentFreeString,
                PluralResource(R.plurals.months_lc, if (monthsFree % 1 == 0.0) monthsFree.toInt() else Int.MAX_VALUE)
            ),
            hasRentFreeInfo
        ),
        HideableText(StringResource(R.string.available_units_lease, leaseTermText), hasRentFreeInfo),
        openHouseInfoText,
        inlineOpenHouseInfoText,
        availabilityDateString?.let { HideableText(StringResource(R.string.available_units_available, it)) } ?: HideableText.empty(),
        availabilityDateString ?: StringResource.empty(),
        isInContract,
        bedroomCount?.let { LargeListingCardViewHolder.bedsText(it.toDouble(), R.plurals.beds_lowercase) }.orEmpty(),
        fullBathroomCount?.let { it.bathsText(halfBathroomCount.orZero()) }.orEmpty(),
        LargeListingCardViewHolder.sqftText(livingAreaSize, R.string.bbs_summary_inventory_no_data),
        isVideoTourAvailable,
        photosCountText,
        getImageThumbnail(listingThumbnailType),
        (leadMedia?.video?.let {
            // A lead video gets a plain white drawable behind it; otherwise the building map
            // snapshot is used, and that snapshot may be null.
            Image.DrawableImage(generateEmptyBackground())
        } ?: Image.BitmapImage(mapSnapshot)),
        if (leadMedia?.leadFloorPlan.isNullOrEmpty().not() && listingThumbnailType == ThumbnailType.FLOOR_PLAN) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP,
        getSaleType(),
        HideableText(StringResource(R.string.available_listing_by, brokerageName), brokerageName.isNotEmpty())
    )
}

/**
 * Only sponsor and resale sales get a label; anything else, including rentals without sale data,
 * is hidden.
 */
private fun ListingDigest.getSaleType(): HideableText = when (saleData?.saleType) {
    SaleType.SPONSOR_UNIT -> HideableText(StringResource(R.string.sale_type_sponsor))
    SaleType.RESALE -> HideableText(StringResource(R.string.sale_type_resale))
    else -> HideableText.empty()
}

/**
 * Floor-plan mode tries floor plan, then the video image, then the photo; other modes try photo,
 * then floor plan, then the video image. The elvis operator only skips null, so an empty string is
 * returned as is.
 */
private fun ListingDigest.getImageThumbnail(listingThumbnailType: ThumbnailType?): String? =
    if (listingThumbnailType == ThumbnailType.FLOOR_PLAN)
        leadMedia?.leadFloorPlan ?: leadMedia?.video?.imageUrl ?: leadMedia?.leadPhoto
    else leadMedia?.leadPhoto ?: leadMedia?.leadFloorPlan ?: leadMedia?.video?.imageUrl

/**
 * Matches the cases where getImageThumbnail falls through to the video image: a video, no floor
 * plan, and either floor-plan mode or no lead photo.
 */
private fun ListingDigest.isPlayIconVisible(listingThumbnailType: ThumbnailType?): Boolean =
    leadMedia?.video != null && leadMedia?.leadFloorPlan.isNullOrEmpty() &&
            (listingThumbnailType == ThumbnailType.FLOOR_PLAN || leadMedia?.leadPhoto.isNullOrEmpty())

/**
 * Returns a new white ShapeDrawable on every call.
 */
private fun generateEmptyBackground(): Drawable = ShapeDrawable().apply {
    paint.color = Color.WHITE
}

/**
 * Any building type not listed, null included, maps to the "other" label.
 */
private fun BuildingTypeInfo.toBuildingTypeLabel(): StringResource {
    val titleRes = when (buildingType) {
        BuildingType.condop -> R.string.bbs_condop_building
        BuildingType.coop -> R.string.bbs_co_op_building
        BuildingType.condo -> R.string.bbs_condo_building
        BuildingType.single_family_house -> R.string.bbs_single_family_home
        BuildingType.two_family -> R.string.bbs_two_family_home
        BuildingType.three_family -> R.string.bbs_three_family_home
        BuildingType.four_family -> R.string.bbs_four_family_home
        BuildingType.multi_family -> R.string.bbs_multifamily
        BuildingType.single_family_townhouse -> R.string.bbs_townhouse
        BuildingType.hybrid -> R.string.bbs_hybrid_building
        BuildingType.commercial -> R.string.bbs_commercial_building
        BuildingType.rental -> R.string.bbs_rental_building
        BuildingType.mixed_use -> R.string.bbs_mixed_use_building
        else -> R.string.bbs_other_type
    }

    return StringResource(titleRes)
}

/**
 * Appends the neighborhood header, then schools, transit and commute in that order. Collapsed
 * schools and transit pass empty lists, so no rows are built for hidden content.
 */
fun BuildingDetails.addExploreNeighborhood(
    buildingItems: MutableList<BuildingItem>,
    isSchoolsCollapsed: Boolean,
    isTransitCollapsed: Boolean,
    isCommuteCollapsed: Boolean,
    commuteState: CommuteState
) {

    buildingItems.add(
        BuildingItem.ItemHeader(
            StringResource(R.string.explore_neighborhood_title, area.name),
            HideableText.empty()
        )
    )
    // The schools text and its style switch together between the description and the empty
    // message.
    val hasNearbySchools = nearbySchools.isNotEmpty()
    val schoolsItems = DetailsItems.Schools(
        isVisible = !isSchoolsCollapsed,
        schools = if (isSchoolsCollapsed)
            emptyList()
        else nearbySchools.map { it.name to it.details },
        title = StringResource(R.string.explore_neighborhood_schools),
        schoolsText = StringResource(if (hasNearbySchools) R.string.explore_neighborhood_description else R.string.explore_neighborhood_schools_empty),
        schoolTextStyle = (if (hasNearbySchools) R.style.TextCaption_Secondary else R.style.TextBody_Secondary),
    )
    buildingItems.add(
        BuildingItem.Schools(schoolsItems)
    )

    // The transit empty message is visible only when there are no stations. Each station gets one
    // drawable per route.
    val hasNearbyTransit = nearbyStations.isNotEmpty()
    val transitItems = DetailsItems.Transit(
        isTransitVisible = !isTransitCollapsed,
        nearbyTransit = if (isTransitCollapsed)
            emptyList()
        else nearbyStations.map { station ->
            TransportationItemDisplayModel(
                station.routes.map { it.getTransitDrawable() },
                station.name,
                StringResource(R.string.hdp_transportation_distance_miles, station.distance),
                R.dimen.spacing_sm,
                null
            )
        },
        title = StringResource(R.string.explore_neighborhood_transit),
        detailsText = HideableText(StringResource(R.string.explore_neighborhood_transit_empty), !hasNearbyTransit)
    )
    buildingItems.add(
        BuildingItem.Transit(transitItems)
    )

    // An empty commute address hides the address line and switches the CTA to "add address";
    // otherwise the CTA opens maps.
    val commuteHeader = DetailsItems.Commute(
        isCommuteVisible = !isCommuteCollapsed,
        commuteText = HideableText(commuteState.address, commuteState.address.isNotEmpty()),
        commuteTextCta = StringResource(if (commuteState.address.isEmpty()) R.string.commute_add_address_cta else R.string.commute_open_maps_cta),
        walkingText = commuteState.walkTime,
        transitText = commuteState.transitTime,
        drivingText = commuteState.carTime
    )

    buildingItems.add(BuildingItem.Commute(commuteHeader))
}

/**
 * A success with null data becomes empty text. Error and NoResults both show the not-applicable
 * string. HideSection yields the literal text hideSectionError instead of a resource.
 */
fun GoogleApiResult<String>.toHideableText(): HideableText {
    return when (this) {
        is GoogleApiResult.Success -> {
            val text = data ?: ""
            HideableText(text)
        }

        is GoogleApiResult.Error,
        is GoogleApiResult.NoResults -> {
            HideableText(R.string.commute_not_applicable)
        }

        is GoogleApiResult.HideSection -> HideableText("hideSectionError")
    }
}

/**
 * The map row and its divider are added together, only with valid coordinates. Null latitude or
 * longitude become 0.
 */
fun BuildingDetails.addMap(buildingItems: MutableList<BuildingItem>) {
    if (hasValidLatLng) {
        buildingItems.add(
            BuildingItem.Map(
                DetailsItems.Map(
                    latitude = address.latitude.orZero(),
                    longitude = address.longitude.orZero()
                )
            )
        )
        buildingItems.add(BuildingItem.Divider)
    }
}

/**
 * Adds nothing when there are no similar buildings, and never adds a divider of its own.
 */
fun BuildingDetails.addSimilarBuildings(buildingItems: MutableList<BuildingItem>) {
    if (similarBuildings.isNotEmpty()) {
        buildingItems.add(
            BuildingItem.SimilarBuildings(
                items = similarBuildings.map { it.toSimilarBuildingItem() },
                subtitle = StringResource(R.string.similar_building_subtitle, area.name),
                area = area.name
            )
        )
    }
}

/**
 * The save frame and content description flip together with isSaved(). Click animation is enabled
 * only for logged-in users. The built-in text and its dot hide when yearBuilt is 0 or less. The
 * divider between sales and rentals shows only when both exist.
 */
private fun PartialBuilding.toSimilarBuildingItem(): SimilarBuildingItem {
    val hasActiveSale = activeSales.isNotEmpty()
    val hasActiveRental = activeRentals.isNotEmpty()
    val isSaved = isSaved()
    return SimilarBuildingItem(
        id = id,
        title = title,
        subtitle = HideableText(address.prettyAddress, title == address.prettyAddress),
        imageUrl = getThumbnail(PhotoTreatment.LARGE, largeImageUri).orEmpty(),
        isVideoTagVisible = videoLinks.isNotEmpty(),
        saveIconFrame = if (isSaved) SaveIconFrame.FILLED else SaveIconFrame.EMPTY_START,
        saveContentDescription = StringResource(if (isSaved) R.string.unsave else R.string.save),
        availableUnitsCount = StringResource(R.string.similar_building_available_units, activeListingsCount),
        unitTypeLabel = buildingTypeInfo.title.subtitleize(),
        buildIn = HideableText(StringResource(R.string.similar_building_built_in, yearBuilt.toString()), yearBuilt > 0),
        isDotVisible = yearBuilt > 0,
        activeSalesInfo = activeSales.toActiveListingsInfo(hasActiveSale),
        activeRentalsInfo = activeRentals.toActiveListingsInfo(hasActiveRental),
        isActiveListingsDividerVisible = hasActiveSale && hasActiveRental,
        isAnimationByClickEnabled = UserManager.isLoggedIn,
    )
}

/**
 * Returns a default, invisible info when the flag is false, so the list is only read for buildings
 * with active listings.
 */
private fun List<DetailsApi.SimilarBuildingListing>.toActiveListingsInfo(isVisible: Boolean): ActiveListingsInfo {
    if (!isVisible) return ActiveListingsInfo()

    val listings = this
    val prices = listings.map { it.listedPrice }
    val beds = listings.map { it.bedrooms }
    val priceFormat = DecimalFormat("###,###,###.##")

    // Bed values above 4 are clamped to 4, so beds [1, 6] give min 1 and max 4.
    val minBeds = beds.minOrNull()?.takeIf { it <= MAX_BED_COUNT_TO_DISPLAY } ?: MAX_BED_COUNT_TO_DISPLAY
    val maxBeds = beds.maxOrNull()?.takeIf { it <= MAX_BED_COUNT_TO_DISPLAY } ?: MAX_BED_COUNT_TO_DISPLAY

    // The branches are checked in order. Examples: [0, 2] reads studio to 2; [2.5, 2.5] reads
    // "2.5" with the plural for 3; [5, 7] clamps to 4 and 4 and reads the "4 and more" text; [1,
    // 6] reads 1 to "4 and more".
    val bedText = when {
        listings.isEmpty() -> HideableText.empty()
        minBeds == maxBeds && minBeds == 0.0 -> HideableText(StringResource(R.string.studio))
        minBeds == maxBeds && maxBeds < MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.two_strings_format,
                priceFormat.format(minBeds),
                PluralResource(R.plurals.beds_lowercase, ceil(minBeds).toInt())
            )
        )

        minBeds == maxBeds && maxBeds >= MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(R.string.similar_building_beds_range_max_and_more, priceFormat.format(MAX_BED_COUNT_TO_DISPLAY))
        )
        minBeds == 0.0 && maxBeds < MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(R.string.similar_building_beds_range, StringResource(R.string.studio), priceFormat.format(maxBeds))
        )
        minBeds == 0.0 && maxBeds >= MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.two_strings_range_format,
                StringResource(R.string.studio),
                StringResource(R.string.similar_building_beds_range_max_and_more, priceFormat.format(MAX_BED_COUNT_TO_DISPLAY))
            )
        )
        minBeds > 0.0 && maxBeds < MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(R.string.similar_building_beds_range, priceFormat.format(minBeds), priceFormat.format(maxBeds))
        )
        minBeds > 0.0 && maxBeds >= MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.two_strings_range_format,
                priceFormat.format(minBeds),
                StringResource(R.string.similar_building_beds_range_max_and_more, priceFormat.format(MAX_BED_COUNT_TO_DISPLAY))
            )
        )
        else -> HideableText.empty()
    }

    // One price shows alone, and several show as min–max. The pattern groups thousands, so 1250000
    // formats as "1,250,000", using the default locale's symbols.
    val priceText = when {
        prices.size == 1 -> HideableText(
            StringResource(R.string.string_format, priceFormat.format(prices.min()))
        )

        prices.isEmpty() -> HideableText.empty()
        else -> HideableText(
            StringResource(
                R.string.similar_building_price_range,
                priceFormat.format(prices.min()), priceFormat.format(prices.max())
            )
        )
    }

    return ActiveListingsInfo(
        priceRange = priceText,
        bedsRange = bedText,
        isVisible = true
    )
}

/**
 * Uses only the rental inventory's features, whichever inventory type is selected. Keys are sorted
 * alphabetically. The header subtitle switches to the empty message when there are none, and in
 * that case no Facilities row is added.
 */
fun BuildingDetails.addUnitFeatures(
    buildingItems: MutableList<BuildingItem>
) {
    val items = (rentalInventory?.unitFeatures ?: emptyMap()).toSortedMap()

    buildingItems.add(BuildingItem.ItemHeader(
        title = StringResource(R.string.unit_features_title_bdp),
        subtitle = HideableText(if (items.isEmpty()) R.string.unit_features_empty else R.string.unit_features_subtitle)
    ))
    if (items.isEmpty()) return
    /**
     * For each Facility entry we create a item with a title and subitem list
     */
    val facilities = mutableListOf<BuildingFacilityItem>()
    // Keys not in UnitFeaturesItems are dropped, and so are sub-items not in UnitFeaturesSubitems.
    // A feature whose sub-items all go unmatched still shows, but without a subtitle.
    items.forEach { (key, value) ->
        UnitFeaturesItems.entries.find { key == it.name }?.let { unitFeature ->
            val title = StringResource(unitFeature.title)

            val itemsTitles = mutableListOf<StringResource>()
            value.forEach {
                UnitFeaturesSubitems.entries.find { unitFeatureSubitem -> unitFeatureSubitem.name == it }?.let {
                    itemsTitles.add(StringResource(it.title))
                }
            }
            facilities.add(BuildingFacilityItem(
                title = title,
                subtitle = itemsTitles,
                isSubtitleVisible = itemsTitles.isNotEmpty(),
            ))
        }
    }
    buildingItems.add(BuildingItem.Facilities(
        DetailsItems.Facilities(facilities)
    ))
}

fun BuildingDetails.addPolicies(buildingItems: MutableList<BuildingItem>) {
    // Policy keys are sorted. The header's empty message is visible only when there are none.
    val items = (policies?.policies ?: emptyList()).sorted()

    buildingItems.add(BuildingItem.ItemHeader(
        title = StringResource(R.string.policies_title),
        subtitle = HideableText(R.string.policies_empty, items.isEmpty())
    ))
    if (items.isEmpty()) return
    val facilities = mutableListOf<BuildingFacilityItem>()
    // Keys not found in PoliciesItems are skipped. A policy with no matching sub-item, such as
    // dogs allowed without cats, gets an empty subtitle.
    items.forEach { key ->
        PoliciesItems.entries.find { key == it.name }?.let { policy ->
            val title = StringResource(policy.title)

            // Only PETS_ALLOWED gets subitems. Both cats and dogs allowed yields the cats-and-dogs
            // text, and cats alone yields the cats-only text.
            val itemsTitles = policies?.petPolicy?.takeIf { key == "PETS_ALLOWED" }?.let { petPolicy ->
                when {
                    petPolicy.catsAllowed && petPolicy.dogsAllowed -> listOf(StringResource(R.string.policies_cats_and_dogs_allowed))
                    petPolicy.catsAllowed -> listOf(StringResource(R.string.policies_cats_only))
                    else -> emptyList()
                }
            } ?: emptyList()
            facilities.add(
                BuildingFacilityItem(
                    title = title,
                    subtitle = itemsTitles,
                    isSubtitleVisible = itemsTitles.isNotEmpty(),
                )
            )
        }
    }
    buildingItems.add(BuildingItem.Facilities(
        DetailsItems.Facilities(facilities)
    ))
}

fun BuildingDetails.addAmenitiesSection(buildingItems: MutableList<BuildingItem>) {
    // FIOS_AVAILABLE is excluded both from the emptiness check and from the mapped amenities.
    val amenitiesCategoriesFiltered = amenities.filterNot { it.key == "FIOS_AVAILABLE" }

    val amenitiesIsEmpty = amenitiesCategoriesFiltered.isEmpty()
    buildingItems.add(
        BuildingItem.ItemHeader(
            title = StringResource(R.string.amenity_title_bdp),
            subtitle = HideableText(StringResource(R.string.amenity_empty_text), amenitiesIsEmpty)
        )
    )

    // This checks the raw map. When FIOS_AVAILABLE is the only key, the loop still runs, but
    // amenitiesIsEmpty stops it from adding rows.
    if (amenities.isEmpty()) return

    // Emits one title row and one Facilities row for every AmenitiesGroup entry, in enum order. A
    // group with none of its amenities present keeps its title and shows its empty message.
    AmenitiesGroup.entries.forEach { amenitiesGroup ->
        val amenityResponse = BuildingSubAmenities.entries.toTypedArray()
        // Amenity id -> amenities listed under it, sorted by id
        val amenitiesDataMap = amenities
            .toSortedMap()
            .filterNot { it.key == "FIOS_AVAILABLE" }

        // One item per amenity of this group, with the titles of its known sub-amenities
        val amenityFacilities = amenitiesDataMap.mapNotNull { (key, value) ->
            val amenityGroupEq = amenitiesGroup.amenities.find { key == it.getId() }

            // Amenities that belong to no item of this group are dropped. Listed sub-amenities are
            // kept only when their id matches a BuildingSubAmenities name.
            amenityGroupEq?.let { amenityGroup ->
                val amenityItemTitle = amenityGroup.title

                val itemsTitles = value.mapNotNull { amenity ->
                    amenityResponse.find { it.name == amenity.id }?.let {
                        StringResource(it.title)
                    }
                }

                BuildingFacilityItem(
                    title = StringResource(amenityItemTitle),
                    subtitle = itemsTitles,
                    isSubtitleVisible = itemsTitles.isNotEmpty(),
                )
            }
        }

        if (!amenitiesIsEmpty) {
            buildingItems.add(BuildingItem.AmenityGroupTitle(
                DetailsItems.AmenityGroupTitle(
                    title = StringResource(amenitiesGroup.title),
                    icon = amenitiesGroup.icon,
                    details = HideableText(amenitiesGroup.emptyMessage, amenityFacilities.isEmpty())
                )
            ))
            buildingItems.add(BuildingItem.Facilities(
                DetailsItems.Facilities(amenityFacilities)
            ))
        }
    }
}

/**
 * Builds the bath label from full and half baths. Examples: 2 full and 1 half give "2.5" with the
 * plural for 3; 0 and 2 give "0.5+"; 1 and 3 give "1+"; 2 and 0 give "2". When both are 0, the
 * no-data text and the bath suffix are shown instead.
 */
fun Int.bathsText(halfBaths: Int): StringResource {
    val bathsCountText = when {
        (this == 0) && (halfBaths > 1) -> "0.5+"
        halfBaths == 1 -> "${this}.5"
        (halfBaths > 1) -> "${this}+"
        else -> toString()
    }
    // Each half bath adds 0.5; the plural uses the ceiling, so 2.5 selects the form for 3.
    val totalBaths = this + halfBaths.toDouble() / 2
    return StringResource(
        R.string.two_strings_format,
        if (totalBaths == 0.0) StringResource(R.string.bbs_summary_inventory_no_data) else StringResource(bathsCountText),
        if (totalBaths == 0.0) {
            StringResource(R.string.bbs_bath_suffix)
        } else {
            PluralResource(R.plurals.baths_lowercase, ceil(totalBaths).toInt())
        }
    )
}
