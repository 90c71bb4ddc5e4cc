/*
 * Internal extension getters over repository.ContactApi models. Each returns its property
 * unchanged, except the segment name, which is converted.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.repository.ContactApi

// The contact box reads the experts of a segment through getters (segment.getExperts(),
// expert.getContact().getName() ...) and compares segments with graphql.type.ExpertSegment; these
// give repository.ContactApi's models that shape.
internal fun ContactApi.Segment.getExperts(): List<ContactApi.Expert> = experts
internal fun ContactApi.Segment.getExpertUuid(): String? = expertUuid
/**
 * Converts through the raw value. A null segmentName gives null, and any other raw value is handed
 * to ExpertSegment.safeValueOf.
 */
internal fun ContactApi.Segment.getSegmentName(): ExpertSegment? = segmentName?.let { ExpertSegment.safeValueOf(it.rawValue) }
internal fun ContactApi.Expert.getId(): String = id
internal fun ContactApi.Expert.getContact(): ContactApi.Contact = contact
/**
 * The recent deals count may be absent, so callers get a nullable Int.
 */
internal fun ContactApi.Expert.getRecentDealsCount(): Int? = recentDealsCount
internal fun ContactApi.Contact.getId(): String = id
internal fun ContactApi.Contact.getName(): String = name
internal fun ContactApi.Contact.getPhoto(): String = photo
internal fun ContactApi.Contact.getEmail(): String = email
internal fun ContactApi.Contact.getBusinessName(): String = businessName
internal fun ContactApi.Contact.isPro(): Boolean = isPro
/**
 * The license may be absent, and so may its display type.
 */
internal fun ContactApi.Contact.getLicense(): ContactApi.License? = license
internal fun ContactApi.License.getDisplayType(): String? = displayType
