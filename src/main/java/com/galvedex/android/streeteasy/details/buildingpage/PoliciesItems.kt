/*
 * Lists the building policies that can be shown, each constant carrying the string resource id for
 * its label.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.R

/**
 * Unlike the amenity group enums, this one does not implement AmenityItem, so its constants expose
 * only title and have no getId.
 */
enum class PoliciesItems(
    val title: Int
) {
    CO_PURCHASE_ALLOWED(R.string.policies_co_purchase_allowed),
    GIFTS_ALLOWED(R.string.policies_gift_allowed),
    GUARANTORS_ACCEPTED(R.string.policies_guarantors_accepted),
    PARENTS_BUYING_ALLOWED(R.string.policies_parents_buying_allowed),
    PETS_ALLOWED(R.string.policies_pets_allowed),
    PIED_A_TERRE_ALLOWED(R.string.policies_pied_terre_allowed),
    SMOKE_FREE(R.string.policies_smoke_free),
    SUBLETS_ALLOWED(R.string.policies_sublets_allowed);
}
