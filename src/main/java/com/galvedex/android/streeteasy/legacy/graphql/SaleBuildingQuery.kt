/*
 * Describes a GraphQL query that fetches a sale's building details by id for an Apollo client. The
 * client sends document() or id() with the variables written by serializeVariables, then parses
 * the reply through adapter() into Data. Data nests Sale, then Building, to match the query's
 * selection. Building holds all of BuildingFactsFragment's fields as one object, so the fragment
 * text in the document, that class and the adapters must list the same fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleBuildingQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleBuildingQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaleBuildingQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * id is the only variable and fills the non-null $id: ID! in the document; as a data class, two
 * queries built with the same id compare equal.
 */
data class SaleBuildingQuery(
    val id: String,
) : Query<SaleBuildingQuery.Data> {

    data class Sale (
      val __typename: String,
      val building: Building
    )

    data class Building (
      val __typename: String,
      val buildingFactsFragment: BuildingFactsFragment
    )

     data class Data(
        val sale: Sale
    ) : Query.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = SaleBuildingQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QueryRoot.type
    )
        .selections(SaleBuildingQuerySelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = SaleBuildingQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters
    )

    companion object {
        const val OPERATION_ID: String =
            "e9c00fbd23b1c6acf807570676fd5db941298ca4edd6827e52e7aff170663f5d"

        // This getter builds the string on each read; ${'$'} yields a literal dollar sign, because
        // a bare $ would start a Kotlin string template.
        val OPERATION_DOCUMENT: String
            get() =
                "query SaleBuildingQuery(${'$'}id: ID!) { sale(id: ${'$'}id) { __typename building { __typename ...BuildingFactsFragment } } }  fragment BuildingFactsFragment on Building { __typename address { __typename city pretty_address state zip } building_classification building_type is_pre_war floor_count residential_unit_count year_built }"

        const val OPERATION_NAME: String = "SaleBuildingQuery"
    }
}
