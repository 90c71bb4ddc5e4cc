/*
 * A single-slot store for an experts segment, where each save replaces the last value, null
 * included.
 */
package com.galvedex.android.streeteasy.flagship.datasource.contact

import com.galvedex.android.streeteasy.flagship.repositories.ContactRepository.Segment

/**
 * Holds the experts segment last fetched; null when none was found.
 */
interface ContactsDataSource {
    fun saveExpertsSegment(segment: Segment?)
    fun getExpertsSegment(): Segment?
}
