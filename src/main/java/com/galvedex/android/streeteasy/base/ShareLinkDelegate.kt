/*
 * Chooses between the stored url and a generated one by listing class, so only listings cost a
 * repository call.
 */
package com.galvedex.android.streeteasy.base

import com.galvedex.android.streeteasy.flagship.repositories.GenerateListingShareLinkRepository
import com.galvedex.android.streeteasy.utility.ApiResult

/** Gets the link to share: a generated one for listings, the item's own url otherwise; "" when generation fails. */
class ShareLinkDelegate(private val generateListingShareLinkRepository: GenerateListingShareLinkRepository) {

    suspend fun getShareLink(args: ShareArgs): String {
        val listingClass = args.listingClass ?: return args.quickUrl
        // A success that carries null data also gives an empty string, the same as an error.
        return when (val result = generateListingShareLinkRepository.generateLink(args.id, listingClass)) {
            is ApiResult.Success -> result.data.orEmpty()
            is ApiResult.Error -> ""
        }
    }
}
