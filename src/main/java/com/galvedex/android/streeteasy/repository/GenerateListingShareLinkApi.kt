/*
 * Declares a suspending request for a listing's share link, given the listing's id and listing
 * class.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.utility.ApiResult

interface GenerateListingShareLinkApi {
    suspend fun generateLink(id: String, listingClass: ListingClass): ApiResult<String>
}
