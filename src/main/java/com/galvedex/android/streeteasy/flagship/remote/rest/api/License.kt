/*
 * Holds a business licence record and can build it from a JSONObject whose snake_case keys map to
 * the fields, reading missing keys as empty strings.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api

import java.io.Serializable
import org.json.JSONObject

data class License(val businessName: String,
                   val licenseType: String,
                   val address1: String,
                   val address2: String,
                   val addressCity: String,
                   val addressState: String,
                   val addressZip: String,
                   val fullBusinessAddress: String? = null) : Serializable {

    /**
     * This constructor never sets fullBusinessAddress, so it stays null.
     */
    constructor(json: JSONObject) : this(businessName = json.optString("business_name", ""),
            licenseType = json.optString("license_type", ""),
            address1 = json.optString("business_address_1", ""),
            address2 = json.optString("business_address_2", ""),
            addressCity = json.optString("business_city", ""),
            addressState = json.optString("business_state", ""),
            addressZip = json.optString("business_zip", ""))
}
