/*
 * Defines a GraphQL query that fetches the question-and-answer entries for one listing, selected
 * by id and listing type. id, document and name return fixed companion constants. Variables are
 * written by ListingQuestionsQuery_VariablesAdapter from this instance's properties, and the JSON
 * response is parsed into Data by ListingQuestionsQuery_ResponseAdapter.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.ListingQuestionsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.ListingQuestionsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.ListingQuestionsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.ListingTypeInput

data class ListingQuestionsQuery(
    val listingId: String,
    val listingType: ListingTypeInput
) : Query<ListingQuestionsQuery.Data> {

    data class Data(val listingQuestions: List<ListingQuestion>) : Query.Data
    /**
     * Each field matches one field selected in OPERATION_DOCUMENT, including __typename.
     */
    data class ListingQuestion(
        val __typename: String,
        val id: String,
        val question: String,
        val answer: String
    )

    companion object {
        const val OPERATION_ID = "24af8a89ccc1ad9ff342e586e4480593326d262f838f10880887a6c9d36f0503"
        val OPERATION_DOCUMENT: String
            get() = "query ListingQuestions(\$listingId: ID!, \$listingType: ListingTypeInput!) { listingQuestions(listingId: \$listingId, listingType: \$listingType) { __typename id question answer } }"
        const val OPERATION_NAME = "ListingQuestions"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ListingQuestionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    /**
     * obj(false) wraps the Data adapter as an object adapter that reads fields without buffering
     * the JSON first.
     */
    override fun adapter(): Adapter<Data> = ListingQuestionsQuery_ResponseAdapter.Data.obj(false)

    /**
     * This describes the selection tree, rooted at a field named data of the schema's Query type
     * and built from the generated __root selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type).selections(ListingQuestionsQuerySelections.__root).build()
}
