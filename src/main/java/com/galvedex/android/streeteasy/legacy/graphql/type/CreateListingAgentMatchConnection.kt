/*
 * Input value carrying the fields needed to create a listing-agent match connection, serialized as
 * a GraphQL input object. The plain String fields must always be supplied. Each Optional field
 * defaults to Optional.Absent, which leaves that field out of the request entirely.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Pass Optional.Present(null) to send an explicit null rather than omitting a field. For example,
 * has_sold_in_building = Optional.Present(true) sends true, while the default sends nothing for
 * it.
 */
public data class CreateListingAgentMatchConnection(
  public val contact_id: String,
  public val device_fingerprint: Optional<String?> = Optional.Absent,
  public val property_id: String,
  public val user_id: String,
  public val agent_name: String,
  public val brokerage: String,
  public val brokerage_address: String,
  public val email: String,
  public val has_sold_in_building: Optional<Boolean?> = Optional.Absent,
  public val homes_sold_nearby: Optional<Int?> = Optional.Absent,
  public val homes_sold_recent: Optional<Int?> = Optional.Absent,
  public val homes_sold_similar: Optional<Int?> = Optional.Absent,
  public val is_pro: Optional<Boolean?> = Optional.Absent,
  public val license_type: String,
  public val median_sales_price: Optional<String?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
  public val notes: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val photo: Optional<String?> = Optional.Absent,
  public val uuid: Optional<String?> = Optional.Absent,
  public val years_of_experience: Optional<Int?> = Optional.Absent,
)
