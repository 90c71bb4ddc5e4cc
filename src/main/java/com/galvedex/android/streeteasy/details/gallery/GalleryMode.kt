/*
 * A two-constant enum with no fields; each constant selects one source.
 */
package com.galvedex.android.streeteasy.details.gallery

/** What a full-screen gallery shows: the dwelling's own media or the photos of its past listings. */
enum class GalleryMode {
    DEFAULT,
    PAST_LISTINGS,
}
