/*
 * Maps detail models into display models for the details screen: last-contacted labels, amenity
 * sections, co-op rules, description HTML, gallery items, schools and stations. Each function is a
 * stateless extension that returns a new model, so they may run in any order. The only shared
 * state is the two date formatters and the two constants at the end.
 */
package com.galvedex.android.streeteasy.details

import android.text.format.DateUtils
import android.webkit.URLUtil
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.managers.lastContact
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.rest.api.Amenity
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.getTransitDrawable
import com.galvedex.android.streeteasy.utils.orEmpty
import com.galvedex.android.streeteasy.ui.VideoWebView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Used for contacts made today: unpadded hour, minutes and the AM/PM marker, with no space before
 * the marker.
 */
internal val timeTodayFormat = SimpleDateFormat("h:mmaa", Locale.US)
/**
 * Used for every other contact date.
 */
internal val defaultFormat = SimpleDateFormat("M/d/yy", Locale.US)

/**
 * Formats the date of the contact found by lastContact with the today or default pattern into
 * last_contacted. The label is visible only when the resulting resource has an id.
 */
fun ListingModels.ListingDetails.lastContactedText(): HideableText {
    val lastContacted: StringResource? = lastContact(this)?.contact_date?.let { contactDate ->
        val sdf = if (DateUtils.isToday(contactDate.time)) timeTodayFormat else defaultFormat
        StringResource(R.string.last_contacted, sdf.format(contactDate))
    }
    val text = lastContacted.orEmpty()
    return HideableText(text, text.id != null)
}

/**
 * Same steps as the listing version.
 */
fun BuildingModels.BuildingDetails.lastContactedText(): HideableText {
    val lastContacted: StringResource? = lastContact(this)?.contact_date?.let { contactDate ->
        val sdf = if (DateUtils.isToday(contactDate.time)) timeTodayFormat else defaultFormat
        StringResource(R.string.last_contacted, sdf.format(contactDate))
    }
    val text = lastContacted.orEmpty()
    return HideableText(text, text.id != null)
}

/**
 * Same steps as the listing version.
 */
fun CommunityModels.CommunityDetails.lastContactedText(): HideableText {
    val lastContacted: StringResource? = lastContact(this)?.contact_date?.let { contactDate ->
        val sdf = if (DateUtils.isToday(contactDate.time)) timeTodayFormat else defaultFormat
        StringResource(R.string.last_contacted, sdf.format(contactDate))
    }
    val text = lastContacted.orEmpty()
    return HideableText(text, text.id != null)
}

fun DwellingDetails.allAmenitiesDisplayModel(): AllAmenitiesDisplayModel {
    val mainAmenities = amenities["main"]

    // Land-lease entries leave the highlight list and are reported through isLandLeaseVisible
    // instead. A missing "main" group gives an empty list.
    val mainAmenitiesModels: List<HighlightItemDisplayModel> = mainAmenities?.filterNot {
        it.id == "land_lease"
    }?.map { amenity ->
        val iconResId = when (amenity.id) {
            in Amenity.DOORMAN_AMENITIES ->
                R.drawable.ic_doorman
            in Amenity.PET_AMENITIES ->
                R.drawable.ic_pet
            Amenity.AMENITY_ELEVATOR ->
                R.drawable.ic_elevator
            Amenity.AMENITY_WASHER_DRYER ->
                R.drawable.ic_laundry
            Amenity.AMENITY_LAND_LEASE ->
                R.drawable.ic_land_lease
            else ->
                null
        }
        // Unmapped amenities get hasIcon false and icon 0. The verified hint and its bullet appear
        // only when the amenity is verified.
        val hasIcon = iconResId != null
        HighlightItemDisplayModel(
            hasIcon,
            if (hasIcon) iconResId!! else 0,
            StringResource(amenity.title),
            HideableText(R.string.verified, amenity.verified),
            if (amenity.verified) R.drawable.ic_bullet_verified else 0,
            R.color.textMediumColor)
    } ?: emptyList()
    // Each AMENITY_GROUPS key becomes a group with two newline-joined title columns. The
    // unclassified group hides its header.
    val otherAmenitiesModels = amenities.filterKeys { Amenity.AMENITY_GROUPS.contains(it) }.map { entry ->
        val chunked = entry.value.map { it.title }.chunked(((entry.value.size + 1) / 2))
        AmenityGroupDisplayModel(
            HideableText(entry.key, entry.key != Amenity.AMENITY_GROUP_UNCLASSIFIED),
            chunked.getOrNull(0)?.joinToString("\n") ?: "",
            chunked.getOrNull(1)?.joinToString("\n") ?: ""
        )
    }

    // Shown for any type but rental, and only when the main group lists land lease.
    val isLandLeaseVisible = typeStringForApi != "rental" && (mainAmenities?.any { it.id == "land_lease"} ?: false)

    // With nothing to show, the default model is returned. Each divider needs sections on both
    // sides, so the land-lease divider also needs highlights or groups.
    return if (mainAmenitiesModels.isNotEmpty() || otherAmenitiesModels.isNotEmpty() || isLandLeaseVisible) {
        AllAmenitiesDisplayModel(
            highlightAmenities = mainAmenitiesModels,
            showHighlightAmenities = mainAmenitiesModels.isNotEmpty(),
            amenityGroups = otherAmenitiesModels,
            showAmenityGroups = otherAmenitiesModels.isNotEmpty(),
            showAmenitiesDivider = mainAmenitiesModels.isNotEmpty() && otherAmenitiesModels.isNotEmpty(),
            showLandLeaseDivider = isLandLeaseVisible && (mainAmenitiesModels.isNotEmpty() || otherAmenitiesModels.isNotEmpty()),
            showLandLease = isLandLeaseVisible
        )
    } else {
        AllAmenitiesDisplayModel()
    }
}

/**
 * Each "coop" amenity becomes a row with its tooltip as an info hint. No "coop" key gives an empty
 * list.
 */
fun DwellingDetails.coopRulesDisplayModel(): List<HighlightItemDisplayModel> {
    return amenities["coop"]?.map { amenity ->
        HighlightItemDisplayModel(
            text = StringResource(amenity.title),
            hint = HideableText(amenity.tooltip),
            hintIcon = R.drawable.ic_dialog_info,
            hintTint = R.color.textLightColor
        )
    } ?: emptyList()
}

fun String?.descriptionDisplayModel(
    headerTextColor: Int = R.color.textLightColor,
    showVerified: Boolean = false
): DescriptionDisplayModel {
    val desc = this ?: ""
    // Each "label":URL pair becomes an anchor with $1 as its text and $2 as its href. The URL must
    // be http or https on the site's own host, and it runs to the next whitespace.
    val descWithLinks = desc.replace(DESC_LINK_REGEX.toRegex(), "<a href=\"$2\">$1</a>")
    // Newlines are turned into <br> so they survive HTML rendering. This happens after links are
    // matched, and since \S+ cannot span a newline, a URL stops at the line break.
    val descWithLineBreak = descWithLinks.replace("\n", "<br>")
    // Keeps both the raw text and the HTML text. The last flag is false for null or empty input.
    return DescriptionDisplayModel(
        desc,
        descWithLineBreak,
        headerTextColor,
        showVerified,
        !this.isNullOrEmpty()
    )
}

/**
 * Falls back from the full list to one medium image URL, then one small image URL, whichever
 * URLUtil accepts first, else no items.
 */
fun DwellingDetails.imagesDisplayModel(init: Boolean = false): List<GalleryItem> {
    val images = when {
        !allImages.isNullOrEmpty() -> allImages
        URLUtil.isValidUrl(mediumImageUri) -> listOf(mediumImageUri)
        URLUtil.isValidUrl(smallImageUri) -> listOf(smallImageUri)
        else -> emptyList<String>()
    }

    // with init = true only the first item is kept
    return (if (init) images.take(1) else images)
            .map { image ->
                if (VideoWebView.isVideo(image)) {
                    GalleryItem.Video(image)
                } else {
                    GalleryItem.Image(image)
                }
            }
}

/**
 * Adds a space after each comma, so "K-5,Public" becomes "K-5, Public".
 */
fun DwellingDetails.schoolsDisplayModel(): List<SchoolItemDisplayModel> =
    nearbySchools.map { school ->
        SchoolItemDisplayModel(
            name = school.name,
            details = school.details.replace(",", ", ")
        )
    }

fun DwellingDetails.transportationDisplayModel(): List<TransportationItemDisplayModel> {
    // Keeps the first MAX_TRANSPORTATION stations in their given order, with each route mapped to
    // a transit drawable.
    return nearbyStations.take(MAX_TRANSPORTATION).map { station ->
        TransportationItemDisplayModel(
            lines = station.routes.map { getTransitDrawable(it) },
            station = station.name,
            distance = StringResource(R.string.station_details, station.distance)
        )
    }
}

internal const val MAX_TRANSPORTATION = 5

/**
 * Group 3 is the optional www prefix and is not used in the replacement.
 */
internal const val DESC_LINK_REGEX = "\"([^\"]*)\":(https?://(www.)?streeteasy.com/\\S+)"
