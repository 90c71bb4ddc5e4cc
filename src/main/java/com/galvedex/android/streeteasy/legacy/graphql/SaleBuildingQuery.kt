package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleBuildingQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleBuildingQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaleBuildingQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.r_2
import j5.z0_2
import n5.d_2

/**
 * Only the id is sent; it is bound to the ID! variable $id of the operation document, so it must
 * be non-null.
 */
data class SaleBuildingQuery(
    val id: String,
) : z0_2<SaleBuildingQuery.Data> {

    data class Sale (
      val __typename: String,
      val building: Building
    )

    data class Building (
      val __typename: String,
      val buildingFactsFragment: BuildingFactsFragment
    )

     /**
      * Sale and Building are non-null, so a response with no sale or no building cannot be mapped
      * into this shape.
      */
     data class Data(
        val sale: Sale
    ) : z0_2.a_2

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): a_2<Data> = b_2.d(
        SaleBuildingQuery_ResponseAdapter.Data,
        false,
        1,
        null
    )

    override fun rootField(): r_2 = r_2.a_2(
        "data",
        QueryRoot.type
    )
        .e(SaleBuildingQuerySelections.__root)
        .c()

    override fun serializeVariables(
        writer: d_2,
        customScalarAdapters: a0_2,
        withDefaultValues: Boolean,
    ) = SaleBuildingQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    companion object {
        // This hash identifies the operation text; if the document below changes, this id must
        // change with it or the two will no longer match.
        const val OPERATION_ID: String =
            "e9c00fbd23b1c6acf807570676fd5db941298ca4edd6827e52e7aff170663f5d"

        // The building fields are selected through BuildingFactsFragment, and the fragment text is
        // appended after the query, so the document names the fragment in its own text.
        val OPERATION_DOCUMENT: String
            get() =
                "query SaleBuildingQuery(${'$'}id: ID!) { sale(id: ${'$'}id) { __typename building { __typename ...BuildingFactsFragment } } }  fragment BuildingFactsFragment on Building { __typename address { __typename city pretty_address state zip } building_classification building_type is_pre_war floor_count residential_unit_count year_built }"

        const val OPERATION_NAME: String = "SaleBuildingQuery"
    }
}
