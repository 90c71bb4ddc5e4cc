/*
 * Photo is the only kind, and it carries just its URL.
 */
package com.galvedex.android.streeteasy.flagship.models.listing

/**
 * One item of a gallery, by its URL.
 */
sealed class GalleryMedia(val url: String) {
    class Photo(url: String) : GalleryMedia(url)
}
