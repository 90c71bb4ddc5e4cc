/*
 * Describes the industry-professional details query, which reads two unrelated roots in one round
 * trip. The first is the viewer with an optional industry professional record; the second is the
 * experts program enrollment status. The professional record carries role flags, a headshot, a
 * license display type and an optional listing provider. Every nested object except the enrollment
 * chain is nullable, so callers must handle a viewer without a professional record, and a
 * professional without a headshot, license or provider.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollment
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.IndustryProfessional
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingProvider
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object IndustryProfessionalDetailsQuerySelections {
  private val __enrollment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", ExpertEnrollmentStatus.type.notNull()).build()
  )

  /**
   * experts_program and enrollment are both non-null, so a successful response always carries a
   * status.
   */
  private val __experts_program: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("enrollment", ExpertEnrollment.type.notNull()).selections(__enrollment).build()
  )

  /**
   * When a listing provider is returned, its id and can_be_managed must both be present, though
   * the provider itself may be null.
   */
  private val __listing_provider: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("can_be_managed", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * A license, when present, must carry its display_type.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("display_type", GraphQLString.type.notNull()).build()
  )

  /**
   * url takes fixed literal arguments instead of variables, so every request sends width 30,
   * height 30 and quality 80. The field's cache key includes those values.
   */
  private val __headshot: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("width", 30).build(), CompiledArgument.Builder("height", 30).build(), CompiledArgument.Builder("quality", 80).build())).build()
  )

  /**
   * has_listing_tools is the only nullable flag. is_agent, is_manager and is_pro are required on
   * any returned professional.
   */
  private val __industry_professional: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("has_listing_tools", GraphQLBoolean.type).build(),
    CompiledField.Builder("headshot", Image.type).selections(__headshot).build(),
    CompiledField.Builder("is_agent", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_manager", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("is_pro", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("listing_provider", ListingProvider.type).selections(__listing_provider).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("industry_professional", IndustryProfessional.type).selections(__industry_professional).build()
  )

  /**
   * viewer is non-null here, so the query fails to parse without a viewer, even though its
   * industry_professional may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", User.type.notNull()).selections(__viewer).build(),
    CompiledField.Builder("experts_program", ExpertsProgram.type.notNull()).selections(__experts_program).build()
  )
}
