package com.galvedex.android.streeteasy.federated.graphql

import com.galvedex.android.streeteasy.federated.graphql.adapter.ListingQuestionsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.ListingQuestionsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.ListingQuestionsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.ListingTypeInput
import com.galvedex.android.streeteasy.federated.graphql.type.Query
import j5.a0_2
import j5.r_2
import j5.z0_2
import n5.d_2

data class ListingQuestionsQuery(
    val listingId: String,
    val listingType: ListingTypeInput
) : z0_2<ListingQuestionsQuery.Data> {

    data class Data(val listingQuestions: List<ListingQuestion>) : z0_2.a_2
    data class ListingQuestion(
        val __typename: String,
        val id: String,
        val question: String,
        val answer: String
    )

    companion object {
        /**
         * Hash identifying this operation; it must change whenever OPERATION_DOCUMENT changes, or
         * the server may resolve a different query.
         */
        const val OPERATION_ID = "24af8a89ccc1ad9ff342e586e4480593326d262f838f10880887a6c9d36f0503"
        val OPERATION_DOCUMENT: String
            get() = "query ListingQuestions(\$listingId: ID!, \$listingType: ListingTypeInput!) { listingQuestions(listingId: \$listingId, listingType: \$listingType) { __typename id question answer } }"
        const val OPERATION_NAME = "ListingQuestions"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(writer: d_2, customScalarAdapters: a0_2, withDefaultValues: Boolean) {
        ListingQuestionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * The boolean passed with the Data adapter is false here.
     */
    override fun adapter(): j5.a_2<Data> = j5.b_2.d(ListingQuestionsQuery_ResponseAdapter.Data, false)

    /**
     * Roots the selection set at the "data" field typed as Query, matching the response shape read
     * by the adapter.
     */
    override fun rootField(): r_2 = r_2.a_2("data", Query.type).e(ListingQuestionsQuerySelections.__root).c()
}
