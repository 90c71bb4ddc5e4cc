/*
 * Gives Apollo's runtime the response shape of a query that reads the current viewer's
 * cc_recipients, used when a response is walked field by field, such as for normalized-cache reads
 * and writes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object CcRecipientsQuerySelections {
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("cc_recipients", GraphQLString.type.notNull().list()).build()
  )

  /**
   * Must come after __viewer because object properties initialize in textual order, so an earlier
   * reference would still see null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", User.type.notNull()).selections(__viewer).build()
  )
}
