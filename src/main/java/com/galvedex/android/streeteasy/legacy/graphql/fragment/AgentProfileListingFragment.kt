/*
 * Holds the decoded fields of one listing in an agent profile, with nested address and area
 * objects and an optional license. AgentProfileListingFragmentImpl_ResponseAdapter fills these
 * values and requires every non-nullable property here to be present in the JSON.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class AgentProfileListingFragment(
  public val __typename: String,
  public val id: String,
  public val address: Address,
  public val area: Area,
  public val bathrooms: Int,
  public val bedrooms: Int,
  public val closed_at: java.util.Date?,
  public val license: License?,
  public val listed_price: Int,
  public val medium_image_uri: String,
  public val size_sqft: Int,
  public val source: String?,
  public val unit_type_desc: String?,
  public val unit_type_label: String?,
  public val url: String,
) : Fragment.Data {
  public data class License(
    public val __typename: String,
    public val business_name: String?,
    public val full_business_address: String?,
  )

  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  /**
   * lat and lon are nullable, so a listing may come without coordinates.
   */
  public data class Address(
    public val __typename: String,
    public val lat: Double?,
    public val lon: Double?,
    public val pretty_address: String,
    public val unit: String?,
  )
}
