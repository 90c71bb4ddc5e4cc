/*
 * Lists the building policies a page can show, and each one carries an Int title from an R.string
 * entry. PETS_ALLOWED and SUBLETS_ALLOWED point at the on-lease wording of their strings.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.R

enum class PoliciesItems(val title: Int) {
    CO_PURCHASE_ALLOWED(R.string.rentals_policies_co_purchase_allowed),
    GIFTS_ALLOWED(R.string.rentals_policies_gifts_allowed),
    GUARANTORS_ACCEPTED(R.string.rentals_policies_guarantors_accepted),
    PARENTS_BUYING_ALLOWED(R.string.rentals_policies_parents_buying_allowed),
    PETS_ALLOWED(R.string.rentals_policies_pets_allowed_on_lease),
    PIED_A_TERRE_ALLOWED(R.string.rentals_policies_pied_a_terre_allowed),
    SMOKE_FREE(R.string.rentals_policies_smoke_free),
    SUBLETS_ALLOWED(R.string.rentals_policies_subletting_allowed_on_lease);
}
