/*
 * Holds one listing question with its answer and answer state. Two secondary constructors build it
 * either from a domain question model or from a GraphQL query result.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.listing

import com.galvedex.android.streeteasy.federated.graphql.ListingQuestionsQuery
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.flagship.models.questions.QuestionListing
import java.util.Date

// TODO: unfortunate model name `QuestionListing`.  Could be improved upon.
data class QuestionListingEntity(
    val listingId: String,
    val questionId: String,
    val type: ListingType,
    val question: String,
    val answer: String,
    val dateAsked: Date?,
    val isAnswered: Boolean,
    val isHelpful: Boolean?,
) {
    /**
     * Copies every field across unchanged, so the entity mirrors the domain model one to one.
     */
    constructor(question: QuestionListing) : this(
        question.listingId,
        question.questionId,
        question.type,
        question.question,
        question.answer,
        dateAsked = question.dateAsked,
        question.isAnswered,
        question.isHelpful
    )

    /**
     * The query row carries no listing id or type, so the caller must supply both. Date and
     * helpfulness are set to null, and isAnswered is false even when an answer string is present.
     */
    constructor(
        question: ListingQuestionsQuery.ListingQuestion,
        listingId: String,
        type: ListingType
    ) : this(
        listingId,
        question.id,
        type,
        question.question,
        question.answer,
        null,
        false,
        null
    )
}
