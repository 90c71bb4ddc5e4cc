/*
 * Holds a business license record and gives title-cased display forms of its name, type and
 * address. The JSON constructor reads snake_case keys with empty-string defaults and leaves
 * fullBusinessAddress null. Each formatted value is computed lazily, once per instance, through
 * the private title-case helper.
 */
package com.galvedex.android.streeteasy.remote.rest.api

import java.io.Serializable
import java.util.Locale
import org.json.JSONObject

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
    companion object {
        private const val serialVersionUID = 1L

        /**
         * Only returns formattedBusinessName.
         */
        fun License.dosListedBy() = formattedBusinessName
    }

    constructor(json: JSONObject) : this(
            json.optString("business_name", ""),
            json.optString("license_type", ""),
            json.optString("business_address_1", ""),
            json.optString("business_address_2", ""),
            json.optString("business_city", ""),
            json.optString("business_state", ""),
            json.optString("business_zip", "")
    )

    val formattedBusinessName: String by lazy {
        businessName.toTitleCase()
    }

    val formattedLicenseType: String by lazy {
        licenseType.toTitleCase()
    }

    val formattedAddress: String by lazy {
        // Only the first address line and the city are title-cased, and blank parts are dropped;
        // e.g. "12 MAIN ST", "", "NEW YORK", "NY", "10001" gives "12 Main St, New York, NY,
        // 10001".
        listOf(address1.toTitleCase().trim(), address2.trim(), addressCity.toTitleCase(), addressState, addressZip)
                .filter { it.isNotBlank() }
                .joinToString(", ")
    }

    /**
     * Lowercases everything and then capitalises the first character of each space-split word, so
     * "O'NEIL REALTY" becomes "O'neil Realty"; runs of spaces yield empty words and stay intact.
     */
    private fun String.toTitleCase(): String {
        return lowercase(Locale.US)
                .split(" ")
                .joinToString(" ") {
                    it.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
                    }
                }
    }
}
