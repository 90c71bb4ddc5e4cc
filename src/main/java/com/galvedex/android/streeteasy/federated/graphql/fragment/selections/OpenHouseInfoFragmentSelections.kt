/*
 * Selects an open house with a required GraphQL ID, required DateTime start and end times and a
 * required appointmentOnly flag. Every field is non-null, so a response must supply all five. It
 * matches OpenHouseDigestFragmentSelections plus the id.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

public object OpenHouseInfoFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("startTime", DateTime.type.notNull()).build(),
    CompiledField.Builder("endTime", DateTime.type.notNull()).build(),
    CompiledField.Builder("appointmentOnly", GraphQLBoolean.type.notNull()).build()
  )
}
