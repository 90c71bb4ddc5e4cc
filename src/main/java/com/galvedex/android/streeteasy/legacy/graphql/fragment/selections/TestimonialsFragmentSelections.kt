/*
 * Describes a testimonial for Apollo: __root holds its id, required body and status, and optional
 * customer-reported details, with a nested selection for the reported area that the normalized
 * cache walks alongside the root.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerReportedRole
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialPropertyType
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object TestimonialsFragmentSelections {
  /**
   * Area id and name, read only when customer_reported_area is present; the list sits above __root
   * because object properties initialize in order.
   */
  private val __customer_reported_area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Only id, body and the TestimonialStatus enum are required; area, the Time-typed closing date,
   * name, property type, role and title may each be null, so a testimonial with just a body and
   * status fits.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("body", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("customer_reported_area", Area.type).selections(__customer_reported_area).build(),
    CompiledField.Builder("customer_reported_closing_date", Time.type).build(),
    CompiledField.Builder("customer_reported_name", GraphQLString.type).build(),
    CompiledField.Builder("customer_reported_property_type", TestimonialPropertyType.type).build(),
    CompiledField.Builder("customer_reported_role", CustomerReportedRole.type).build(),
    CompiledField.Builder("status", TestimonialStatus.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type).build()
  )
}
