/*
 * Gives Apollo's runtime the response shape of the process_opaque_contact mutation, which returns
 * only an optional communication activity record id.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessContactPayload

public object ContactOpaqueMutationSelections {
  /**
   * A nullable GraphQLID, so a payload without the id still matches.
   */
  private val __process_opaque_contact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("communication_activity_record_id", GraphQLID.type).build()
  )

  /**
   * The full input object comes from one operation variable, and the payload itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("process_opaque_contact", ProcessContactPayload.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__process_opaque_contact).build()
  )
}
