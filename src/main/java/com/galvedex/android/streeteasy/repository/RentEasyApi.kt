/*
 * Declares a suspend-based contract for scheduling, rescheduling and cancelling listing tours and
 * for SMS phone verification, with every call returning an ApiResult. Results are plain data
 * classes built from generated GraphQL response types through secondary constructors. AvailableDay
 * holds AvailableTimeGroups, and each group holds AvailableTime entries, mirroring the nested
 * availability response. ScheduledTour can be built from either the schedule or the update
 * mutation, so both calls yield the same shape.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.graphql.ScheduleTourMutation
import com.galvedex.android.streeteasy.graphql.TourAvailabilityQuery
import com.galvedex.android.streeteasy.graphql.UpdateScheduledTourMutation
import com.galvedex.android.streeteasy.utility.ApiResult
import java.util.Date

interface RentEasyApi {

    /**
     * Gets the upcoming available tour availability for a given [listingId].
     */
    suspend fun getTourAvailability(listingId: String): ApiResult<List<AvailableDay>?>

    /**
     * Schedule a tour for a given [listingId].
     */
    suspend fun scheduleTour(
        listingId: String,
        name: String,
        email: String,
        phone: String,
        startsAt: Date
    ): ApiResult<ScheduledTour?>

    /**
     * Reschedule an existing tour schedule for a given [tourId].
     */
    suspend fun updateScheduledTour(
        tourId: String,
        name: String,
        email: String,
        phone: String,
        startsAt: Date,
    ): ApiResult<ScheduledTour?>

    /**
     * Cancel a scheduled tour
     */
    suspend fun cancelTour(tourRequestId: String): ApiResult<Unit>

    /**
     * Start a SMS verification process for the given [phone] using the given [appHash]
     */
    suspend fun startSMSVerification(phone: String, appHash: String?): ApiResult<Unit>

    /**
     * Check SMS verification [code] after sending to the given [phone].
     */
    suspend fun checkSMSVerification(phone: String, code: String): ApiResult<Boolean?>

    data class AvailableDay(
        val date: Date,
        val availableTimeGroups: List<AvailableTimeGroups>
    ) {
        // Converts each block group into an AvailableTimeGroups, keeping the order in which the
        // response lists them.
        constructor(availability: TourAvailabilityQuery.Availability) : this(
            availability.date(),
            availability.availability_block_groups().map { AvailableTimeGroups(it) }
        )
    }

    data class AvailableTimeGroups(
        val label: String,
        var availableTimes: List<AvailableTime>
    ) {
        /**
         * Unlike label, availableTimes is a var, so the list can be swapped out after
         * construction.
         */
        constructor(blockGroup: TourAvailabilityQuery.Availability_block_group) : this(
            blockGroup.label(),
            blockGroup.blocks().map { AvailableTime(it) }
        )
    }

    data class AvailableTime(
        val displayTime: String,
        val startTime: Date
    ) {
        /**
         * Keeps the display text and the start Date side by side, so the two are never recomputed
         * from each other.
         */
        constructor(timeBlock: TourAvailabilityQuery.Block) : this(
            timeBlock.display_time(),
            timeBlock.start_time()
        )
    }

    data class ScheduledTour(
        val requesterName: String,
        val requesterEmail: String,
        val requesterPhone: String,
        val startsAt: Date
    ) {
        /**
         * Reads name, email and phone from the nested requester contact info, and the start time
         * from the mutation result itself.
         */
        constructor(scheduleTour: ScheduleTourMutation.Schedule_tour) : this(
            scheduleTour.requester_contact_info().name(),
            scheduleTour.requester_contact_info().email(),
            scheduleTour.requester_contact_info().phone(),
            scheduleTour.starts_at()
        )

        /**
         * Reads the same fields as the schedule constructor, but from the reschedule mutation
         * payload.
         */
        constructor(scheduleTour: UpdateScheduledTourMutation.Update_scheduled_tour) : this(
            scheduleTour.requester_contact_info().name(),
            scheduleTour.requester_contact_info().email(),
            scheduleTour.requester_contact_info().phone(),
            scheduleTour.starts_at()
        )
    }
}
