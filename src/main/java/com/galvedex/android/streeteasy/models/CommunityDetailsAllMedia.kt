package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.flagship.models.listing.GalleryMedia

/** The community's media for the gallery: every image as a photo. */
val CommunityModels.CommunityDetails.allMedia: List<GalleryMedia> get() = allImages.map { GalleryMedia.Photo(it) }
