/*
 * Adapts calls written against graphql.type enums and the Listener callback style to ContactApi's
 * legacy-typed API. Enum values cross over by raw value. contactExpert runs the call in a new
 * MainScope coroutine and returns that Job.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.repository.ContactApi
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment as SegmentType
import com.galvedex.android.streeteasy.graphql.type.MessageOwnerClass as OwnerClassType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment as LegacySegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass as LegacyOwnerClass

// The contact box's calls in the shape it makes them, onto the user, the REST error and repository.ContactApi.

internal fun User.getIndustryProfessional() = industryProfessional
internal fun User.isZeroReg() = isZeroReg

/** The server's message of a failed REST call, as the form shows it. */
internal val SEApi.Error.displayString: String get() = message.orEmpty()

/**
 * Wraps the error in a GraphqlErrorFormatter, which is returned as the CharSequence.
 */
internal fun GraphqlError.toInfoString(): CharSequence = GraphqlErrorFormatter(this)

/** Sends the message to a building expert (as a buyer) and tells the listener whether it went. */
internal fun ContactApi.contactExpert(messageOwnerId: String, messageOwnerClass: OwnerClassType, contactId: String, deviceFingerprint: String,
                                      messageDetails: ContactApi.MessageDetails, segment: SegmentType, listener: Listener<Boolean>) = MainScope().launch {
    // The owner class and segment are converted from graphql.type to legacy enums by raw value,
    // and the connection role is always buyer.
    val result = contactExpert(messageOwnerId, LegacyOwnerClass.safeValueOf(messageOwnerClass.rawValue()), contactId, deviceFingerprint,
        messageDetails, LegacySegment.safeValueOf(segment.rawValue()), ConnectionRole.buyer)
    // Any result that is not an error counts as sent, so the listener gets true; on an error it
    // receives result.errors instead.
    if (result is ApiResult.Error) listener.onError(result.errors) else listener.onUpdate(true)
}
