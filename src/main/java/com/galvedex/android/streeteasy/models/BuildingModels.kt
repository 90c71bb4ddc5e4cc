package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Single-letter codes map to building types; any other string, including an empty one, becomes
 * unknown_type.
 */
fun String.toBuildingType(): BuildingType {
    return when (this) {
        "R" -> BuildingType.rental
        "N" -> BuildingType.condop
        "D" -> BuildingType.condo
        "P" -> BuildingType.coop
        "C" -> BuildingType.commercial
        "M" -> BuildingType.multi_family
        "H" -> BuildingType.single_family_house
        "T" -> BuildingType.single_family_townhouse
        else -> BuildingType.unknown_type
    }
}

/**
 * Null or empty input returns null without parsing; otherwise tries "yyyy-MM-dd" first, then "MM
 * dd", and returns null if both fail.
 */
fun String?.toDate(): Date? {
    var date: Date? = null
    this?.takeIf { it.isNotEmpty() }?.let {
        try {
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
        }catch (error: ParseException) {
            try {
                // This format has no year, so SimpleDateFormat defaults it to 1970, e.g. "03 15"
                // parses to March 15, 1970.
                date = SimpleDateFormat("MM dd", Locale.US).parse(it)
            } catch (_: ParseException) {}
        }
    }
    return date
}

const val photoUrlFormat = "https://photos.zillowstatic.com/fp/%s-%s.jpg"
const val VIMEO_BASE_URL = "https://vimeo.com/"
const val YOUTUBE_BASE_URL = "https://youtube.com/watch?v="

 /**
  * Fills the key and treatment into photoUrlFormat, e.g. key "abc" with treatment raw value "p_e"
  * gives ".../fp/abc-p_e.jpg"; Locale.US keeps formatting locale-independent.
  */
 fun federatedPhotoUrl(key: String, treatment: PhotoTreatment): String {
    return String.format(Locale.US, photoUrlFormat, key, treatment.rawValue)
}
