/*
 * Holds a business license read from JSON and builds display strings from it. The JSON constructor
 * fills missing keys with empty strings and leaves fullBusinessAddress null. The formatted values
 * are computed lazily on first use through a helper that lowercases and then capitalizes each
 * word. dosListedBy combines the formatted name with fullBusinessAddress, or with the joined
 * address when that is null or empty.
 */
package com.galvedex.android.streeteasy.util.api

import org.json.JSONObject
import java.io.Serializable
import java.util.Locale

/**
 * A business license together with its business address.
 */
data class License(
    val businessName: String,
    val licenseType: String,
    val address1: String,
    val address2: String,
    val addressCity: String,
    val addressState: String,
    val addressZip: String,
    val fullBusinessAddress: String? = null
) : Serializable {

    val formattedBusinessName: String by lazy { businessName.toTitleCase() }

    val formattedLicenseType: String by lazy { licenseType.toTitleCase() }

    // Address parts joined with ", ", leaving out the blank ones
    val formattedAddress: String by lazy {
        // Only address1 and the city are title-cased, so "12 MAIN ST", "", "NEW YORK", "NY",
        // "10001" gives "12 Main St, New York, NY, 10001".
        listOf(address1.toTitleCase().trim(), address2.trim(), addressCity.toTitleCase(), addressState, addressZip)
            .filter { !it.isBlank() }
            .joinToString(", ")
    }

    /**
     * fullBusinessAddress is not read here, so dosListedBy always falls back to formattedAddress
     * for objects built this way.
     */
    constructor(json: JSONObject) : this(
        json.optString("business_name", ""),
        json.optString("license_type", ""),
        json.optString("business_address_1", ""),
        json.optString("business_address_2", ""),
        json.optString("business_city", ""),
        json.optString("business_state", ""),
        json.optString("business_zip", "")
    )

    /**
     * Splits on single spaces, so "ACME  CO" keeps its empty word and its double space.
     */
    private fun String.toTitleCase(): String = lowercase(Locale.US).split(" ").joinToString(" ") { it.capitalize(Locale.US) }

    companion object {

        private const val serialVersionUID = 1L

        /**
         * Returns the business name and the listed address in "a (b)" format.
         */
        fun License.dosListedBy(): String =
            "${formattedBusinessName}${if (formattedBusinessName.isNotEmpty()) " " else ""}(${fullBusinessAddress?.takeIf { it.isNotEmpty() } ?: formattedAddress})"
    }
}
