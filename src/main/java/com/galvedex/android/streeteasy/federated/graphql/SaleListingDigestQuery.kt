/*
 * Describes one GraphQL query for the Apollo runtime that fetches a sale listing digest by its id.
 * The constructor holds the query's only variable, and serializeVariables passes it to the
 * variables adapter. The document text defines the request, and adapter() parses the reply into
 * Data. Data's nested RosettaListingDigest carries the type name and the fields of
 * SaleDigestFragment. rootField connects response parsing to the selection tree, so the document,
 * the selections and both adapters must be changed together.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleListingDigestQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleListingDigestQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.SaleListingDigestQuerySelections

data class SaleListingDigestQuery(
    val listingId: String,
) : Query<SaleListingDigestQuery.Data> {
    public companion object {
        public const val OPERATION_ID: String =
            "6aafe1f66c4a20a9dcb52e4a732f69038ab889f01c18a5194c7cb846555de11e"

        public const val OPERATION_NAME: String = "SaleListingDigest"

        /**
         * A getter builds this string on each access, unlike the const values above. The query
         * fixes objectType to SALE and renames mediaAssetCount to saleMediaCount and status to
         * saleStatus, so the response uses those alias names as its keys.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query SaleListingDigest(\$listingId: ID!) { rosettaListingDigest(id: \$listingId, objectType: SALE) { __typename ...SaleDigestFragment } }  fragment LeadMediaFragment on LeadMedia { __typename photo { __typename key } floorPlan { __typename key } tour3dUrl video { __typename id provider imageUrl } }  fragment OpenHouseDigestFragment on OpenHouseDigest { __typename startTime endTime appointmentOnly }  fragment SaleDigestFragment on SaleListingDigest { __typename id areaName bedroomCount buildingDetails { __typename type } buildingId fullBathroomCount furnished halfBathroomCount interestingPriceDelta leadMedia { __typename ...LeadMediaFragment } legacy { __typename sourceGroupLabel } livingAreaSize saleMediaCount: mediaAssetCount offMarketAt price saleType saleStatus: status soldPrice street displayUnit upcomingOpenHouse { __typename ...OpenHouseDigestFragment } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        com.galvedex.android.streeteasy.federated.graphql.type.Query.type
    ).selections(SaleListingDigestQuerySelections.__root).build()

    /**
     * obj() wraps the object adapter so that the reply's data object is read into Data.
     */
    override fun adapter(): Adapter<Data> = SaleListingDigestQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        SaleListingDigestQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    public data class Data(
        val rosettaListingDigest: RosettaListingDigest?,
    ) : Query.Data

    /**
     * The fragment property is nullable while __typename is not, so callers must handle a digest
     * that carries only its type name.
     */
    public data class RosettaListingDigest(
        val __typename: String,
        val saleDigestFragment: SaleDigestFragment?,
    )
}
