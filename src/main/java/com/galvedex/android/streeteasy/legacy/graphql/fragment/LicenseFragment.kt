/*
 * Holds license data read from a response: nullable business address parts, a pre-joined full
 * address, a required display_type string, and an optional license type whose label is required
 * when present.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class LicenseFragment(
  public val __typename: String,
  public val business_address_1: String?,
  public val business_address_2: String?,
  public val business_city: String?,
  public val business_name: String?,
  public val business_state: String?,
  public val business_zip: String?,
  public val display_type: String,
  public val full_business_address: String?,
  public val license_type: License_type?,
) : Fragment.Data {
  public data class License_type(
    public val __typename: String,
    public val label: String,
  )
}
