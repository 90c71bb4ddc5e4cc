/*
 * Plain data holders passed from the details pages to the present* routes. Each one only bundles
 * values, and the route decides which fields become intent extras. The listing, building and
 * community args share one shape: the DwellingStore key, a screen name prefix defaulting to empty,
 * and an optional search string.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.details.gallery.ContactButtonsType
import com.galvedex.android.streeteasy.details.gallery.GalleryMode
import com.galvedex.android.streeteasy.models.ListingModels
import com.google.android.gms.maps.model.LatLng

// What the details pages hand to the present* routes (DetailsNavigation.kt): dwellings go by their
// DwellingStore key.

data class ShowListingDetailsArgs(val key: String, val screenNamePrefix: String = "", val searchString: String? = null)

data class ShowBuildingDetailsArgs(val key: String, val screenNamePrefix: String = "", val searchString: String? = null)

data class ShowCommunityDetailsArgs(val key: String, val screenNamePrefix: String = "", val searchString: String? = null)

/**
 * presentPhotosGallery uses currentPhotoIndex as the pager's start page within photos. A
 * contactButtonsType of NONE hides the contact buttons.
 */
data class ShowGalleryArgs(
    val key: String,
    val screenName: String,
    val currentPhotoIndex: Int,
    val photos: List<String>,
    val contactButtonsType: ContactButtonsType,
    val expertsUuid: String = "",
    val galleryMode: GalleryMode = GalleryMode.DEFAULT,
    val latLng: LatLng? = null,
)

/** [mapView] false opens the street view. */
data class ShowMapArgs(val key: String, val screenName: String, val latLng: LatLng, val mapView: Boolean)

/**
 * showRemoveCta is sent to the status screen as EXTRA_SHOW_REMOVE_CTA.
 */
data class ShowListingStatusArgs(val key: String, val showRemoveCta: Boolean)

/**
 * Both values become path segments of the listing tools edit URI built in presentAgentToolsEdit.
 */
data class ShowEditListingArgs(val listingType: String, val listingId: String)

data class ShowCommuteArgs(val latitude: Double, val longitude: Double)

data class ShowNeighborhoodGuideArgs(
    val listingType: ListingModels.ListingType,
    val beds: Double,
    val areaName: String,
    val areaId: String,
)

data class ShowNoteDialogArgs(val prefill: String, val negativeButton: Int)

/**
 * presentPostSubmit uses contactId as the agent's id, parsed to an Int or -1, along with
 * expertsName and originLabel.
 */
data class ShowPostSubmitExpertsArgs(
    val expertsName: String,
    val expertsUuid: String,
    val originLabel: String,
    val listingId: String,
    val contactId: String,
)
