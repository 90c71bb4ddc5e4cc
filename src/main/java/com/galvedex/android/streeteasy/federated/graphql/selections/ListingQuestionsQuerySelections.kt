/*
 * Describes, as Apollo compiled selections, the response shape of a query that fetches the
 * questions and answers for one listing. The public root list holds a single listingQuestions
 * field whose arguments come from the operation variables listingId and listingType. Its
 * sub-selection is the private per-question list defined first.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.HomeQuestion
import com.galvedex.android.streeteasy.federated.graphql.type.Query

public object ListingQuestionsQuerySelections {
  /**
   * Fields read on each HomeQuestion element; __typename is selected alongside the data fields,
   * and all four are declared non-null.
   */
  private val __listingQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "answer",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Declared after the private list it references, because object properties initialize in
   * declaration order. The field type is a non-null list of non-null HomeQuestion items, so
   * neither the list nor any entry is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingQuestions",
      type = HomeQuestion.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("listingId", CompiledVariable("listingId"))
      .build(),
      CompiledArgument.Builder("listingType", CompiledVariable("listingType"))
      .build()
    ))
    .selections(__listingQuestions)
    .build()
  )
}
