/*
 * Describes the UserInsights GraphQL query for the Apollo runtime, which asks for a buyer
 * propensity score for a device and, optionally, for a user. The two constructor properties are
 * the query's variables, which serializeVariables writes through the variables adapter. adapter()
 * reads the reply into Data, which holds a single UserInsights object.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.UserInsightsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.UserInsightsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.UserInsightsQuerySelections

data class UserInsightsQuery(
    val deviceId: String,
    val userId: String?,
) : Query<UserInsightsQuery.Data> {
    public companion object {
        public const val OPERATION_ID: String =
            "6d3390f1ffee84d073eb4e55885f737d7d671664010d5117c399431b8b4203f5"

        public const val OPERATION_NAME: String = "UserInsights"

        public val OPERATION_DOCUMENT: String
            get() = "query UserInsights(\$deviceId: ID!, \$userId: ID) { userInsights(deviceId: \$deviceId, userId: \$userId) { __typename buyerPropensityScore } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The "data" key of the response is tied to the selection tree that is used while parsing.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        com.galvedex.android.streeteasy.federated.graphql.type.Query.type
    ).selections(UserInsightsQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = UserInsightsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        UserInsightsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    public data class Data(
        val userInsights: UserInsights,
    ) : Query.Data

    public data class UserInsights(
        val __typename: String,
        val buyerPropensityScore: Double,
    )
}
