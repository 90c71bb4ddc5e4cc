/*
 * Models a question about a listing, its answer and status, built directly or from a stored
 * QuestionListingEntity.
 */
package com.galvedex.android.streeteasy.flagship.models.questions

import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.QuestionListingEntity
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import java.util.Date

data class QuestionListing(
    val listingId: String,
    val questionId: String,
    val type: ListingType,
    val question: String,
    val answer: String,
    val dateAsked: Date?,
    val isAnswered: Boolean,
    val isHelpful: Boolean?
) {
    /**
     * Arguments are positional, so each must stay in the same order as the primary constructor's
     * parameters.
     */
    constructor(entity: QuestionListingEntity) : this(
        entity.listingId,
        entity.questionId,
        entity.type,
        entity.question,
        entity.answer,
        entity.dateAsked,
        entity.isAnswered,
        entity.isHelpful
    )
}
