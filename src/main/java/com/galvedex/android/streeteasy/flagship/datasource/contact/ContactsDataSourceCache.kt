/*
 * Keeps one experts segment in a single in-memory field shared by the whole process.
 */
package com.galvedex.android.streeteasy.flagship.datasource.contact

import com.galvedex.android.streeteasy.flagship.repositories.ContactRepository.Segment

/**
 * Kept in memory for the life of the process.
 */
object ContactsDataSourceCache : ContactsDataSource {
    /**
     * A segment saved on one thread is then visible to reads on any other thread.
     */
    @Volatile
    private var expertsSegment: Segment? = null

    override fun saveExpertsSegment(segment: Segment?) {
        expertsSegment = segment
    }

    override fun getExpertsSegment(): Segment? = expertsSegment
}
