/*
 * Builds the selection for a Koios page: its required id, an optional JSON config and a required
 * list of elements. Each element may carry a component type, a JSON config and a field, and that
 * field's own selection is nested one level deeper.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.JSON
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosElement
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosField
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType

public object KoiosPageFragmentSelections {
  /**
   * Sub-selection of an element's field. name and type are required, while value is nullable JSON,
   * so code reading it must allow a missing value.
   */
  private val __field: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", KoiosFieldType.type.notNull()).build(),
    CompiledField.Builder("value", JSON.type).build()
  )

  /**
   * Only field has a sub-selection here. componentType, config and field itself may all be null.
   */
  private val __elements: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("componentType", GraphQLString.type).build(),
    CompiledField.Builder("config", JSON.type).build(),
    CompiledField.Builder("field", KoiosField.type).selections(__field).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("config", JSON.type).build(),
    CompiledField.Builder("elements", KoiosElement.type.notNull().list().notNull()).selections(__elements).build()
  )
}
