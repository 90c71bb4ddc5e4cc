/*
 * Converts searches from a REST model, a recent-history API and a GraphQL fragment into one
 * serializable model. A helper then tests whether a search targets rentals.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.repository.RecentHistoryApi

import java.io.Serializable

/**
 * The defaults mark an unset search: id is "-1", and searchId is parsed from that string to -1.
 */
data class Search(
    val id: String = "-1",
    val searchId: Int = "-1".toInt(),
    val description: String = "",
    val encodedBoundaries: List<String> = listOf(),
    val itemCriteria: String = "",
    val itemListingClass: String = "",
    val label: String = "",
    val subtitle: String = "",
    val title: String = ""
) : Serializable {
    constructor(
        search: com.galvedex.android.streeteasy.remote.rest.api.Search
    ) : this(
        id = search.id.toString(),
        searchId = search.searchId,
        description = search.description ?: "",
        encodedBoundaries = search.encodedBoundaries?.toList() ?: listOf(),
        itemCriteria = search.itemCriteria ?: "",
        itemListingClass = search.itemListingClass ?: "",
        label = search.label ?: "",
        subtitle = search.subtitle ?: "",
        // Falls back to the label, then the description, when the title is empty
        title = (
            search.title?.takeIf { it.isNotEmpty() }
                ?: search.label?.takeIf { it.isNotEmpty() }
                ?: search.description
            ) ?: ""
    )

    /**
     * The string id is parsed with toInt, so a non-numeric id throws NumberFormatException. The
     * title fills both label and title, and the description fills both description and subtitle.
     */
    constructor(
        search: RecentHistoryApi.Search
    ) : this(
        id = search.id,
        searchId = search.id.toInt(),
        description = search.description,
        encodedBoundaries = search.encodedBoundaries,
        itemCriteria = search.itemCriteria,
        itemListingClass = search.itemListingClass,
        label = search.title,
        subtitle = search.description,
        title = search.title
    )

    /**
     * Uses the same mapping as the recent-history constructor: the id is parsed with toInt, and
     * title and description are each reused for two fields.
     */
    constructor(
        search: SearchFragment
    ) : this(
        id = search.id,
        searchId = search.id.toInt(),
        description = search.description,
        encodedBoundaries = search.encoded_boundaries,
        itemCriteria = search.item_criteria,
        itemListingClass = search.item_listing_class,
        label = search.title,
        subtitle = search.description,
        title = search.title
    )

    companion object {
        // Changing this value makes instances serialized under the old value fail to deserialize.
        private const val serialVersionUID = 2L
    }
}

fun Search.isRentalSearch(): Boolean {
    // This is an exact, case-sensitive match, so "rental" or "Rentals" return false.
    return itemListingClass == "Rental"
}
