/*
 * Immutable holder for one testimonial: id, body and status are always present, while the area,
 * closing date, name, property type, role and title may be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerReportedRole
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialPropertyType
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialStatus

public data class TestimonialsFragment(
  public val __typename: String,
  public val id: String,
  public val body: String,
  public val customer_reported_area: Customer_reported_area?,
  public val customer_reported_closing_date: java.util.Date?,
  public val customer_reported_name: String?,
  public val customer_reported_property_type: TestimonialPropertyType?,
  public val customer_reported_role: CustomerReportedRole?,
  public val status: TestimonialStatus,
  public val title: String?,
) : Fragment.Data {
  /**
   * Nested area object, present only when the testimonial has one, with its own required type
   * name, id and name.
   */
  public data class Customer_reported_area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )
}
