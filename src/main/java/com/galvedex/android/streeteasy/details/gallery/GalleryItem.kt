/*
 * Each page type is a data class, so two pages are equal when their fields match. A video preview
 * carries a drawable resource id, and a map snapshot carries its snapshot id, position and image
 * scaling.
 */
package com.galvedex.android.streeteasy.details.gallery

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng

/**
 * One page of a details gallery: a photo, a video, a video shown by its preview image, or a map.
 */
sealed class GalleryItem {
    data class Image(val url: String) : GalleryItem()
    data class Video(val url: String) : GalleryItem()
    data class VideoPreview(val url: String, @DrawableRes val iconRes: Int) : GalleryItem()
    data class MapSnapshot(val snapshotId: String, val mapPosition: LatLng, val scaleType: ImageView.ScaleType) : GalleryItem()
    data class Map(val latitude: Double, val longitude: Double) : GalleryItem()
}
