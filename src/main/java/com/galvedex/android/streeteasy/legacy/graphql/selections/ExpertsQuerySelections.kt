/*
 * Describes a query that fetches the expert segment for a building and a sale, including each
 * expert and their contact details. The root experts_program leads to a nullable segment. The
 * segment holds a nullable list of non-null experts. Each expert nests a non-null contact, and the
 * contact may include a license. Nested lists are declared first so that each parent can reference
 * its fully built children.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.Expert
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.Segment

public object ExpertsQuerySelections {
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("display_type", GraphQLString.type.notNull()).build()
  )

  /**
   * name, email, business_name and id are non-null. is_pro, photo_uri, user_id and license may be
   * null, so callers must handle their absence.
   */
  private val __contact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("business_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("is_pro", GraphQLBoolean.type).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photo_uri", GraphQLString.type).build(),
    CompiledField.Builder("user_id", GraphQLID.type).build()
  )

  private val __experts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contact", Contact.type.notNull()).selections(__contact).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("recent_deals_count", GraphQLInt.type).build()
  )

  /**
   * The experts list type is notNull().list(). The list itself may be null, but any list that is
   * present contains no null entries.
   */
  private val __segment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("experts", Expert.type.notNull().list()).selections(__experts).build(),
    CompiledField.Builder("experts_api_uuid", GraphQLString.type).build(),
    CompiledField.Builder("model_version", GraphQLString.type).build(),
    CompiledField.Builder("segment_name", ExpertSegment.type).build()
  )

  /**
   * The "input" argument is an object literal built from two separate variables. For example,
   * building_id=7 and sale_id=9 become input {building_id: 7, sale_id: 9} when the query runs.
   */
  private val __experts_program: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("segment", Segment.type).arguments(listOf(CompiledArgument.Builder("input", mapOf("building_id" to CompiledVariable("building_id"), "sale_id" to CompiledVariable("sale_id"))).build())).selections(__segment).build()
  )

  /**
   * Only experts_program is selected at the root. Everything else is reached by nesting inside it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("experts_program", ExpertsProgram.type.notNull()).selections(__experts_program).build()
  )
}
