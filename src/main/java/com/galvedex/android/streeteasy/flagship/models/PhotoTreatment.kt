/*
 * Enumerates four photo treatments, each paired with a fixed rawValue string.
 */
package com.galvedex.android.streeteasy.flagship.models

enum class PhotoTreatment(val rawValue: String) {
    THUMB("se_thumb_80_40"),
    MEDIUM("se_medium_500_250"),
    LARGE("se_large_800_400"),
    EXTRA_LARGE("se_extra_large_1500_800")
}
