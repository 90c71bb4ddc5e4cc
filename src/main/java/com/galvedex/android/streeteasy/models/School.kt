/*
 * Maps two different school sources onto one model, filling what each provides and using empty
 * defaults otherwise.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.repository.DetailsApi

data class School(
    val id: String,
    val area: Area,
    val address: Address,
    val details: String,
    val district: String,
    val name: String,
    val idstr: String
) {
    /**
     * Grades are joined with commas, so [K, 1, 2] gives "K,1,2"; id, idstr and district stay
     * empty.
     */
    constructor(school: DetailsApi.School) : this(
        id = "",
        area = Area(),
        address = Address(),
        details = school.grades.joinToString(","),
        district = "",
        name = school.name,
        idstr = ""
    )

    /**
     * Address is always empty here. A missing area falls back to a default Area, and a missing
     * district falls back to an empty string.
     */
    constructor(school: KeywordSearchQuery.School) : this(
        id = school.id,
        area = school.school_area?.let { Area(it) } ?: Area(),
        address = Address(),
        details = "",
        district = school.district ?: "",
        name = school.name,
        idstr = school.idstr
    )
}
