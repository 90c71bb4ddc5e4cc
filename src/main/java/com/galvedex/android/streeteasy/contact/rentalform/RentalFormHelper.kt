package com.galvedex.android.streeteasy.contact.rentalform

import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.contact.getIndustryProfessional
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi

object RentalFormHelper {

    /**
     * Returns true only for a rental Listing viewed by a user with no industry professional
     * record. Any other dwelling gets false.
     */
    @JvmStatic
    fun showNewRentalForm (dwelling: Dwelling) : Boolean {

        // The new Rental form is only shown for rental listings.
        if (dwelling !is Listing || dwelling.listingContext !== SEApi.ListingContext.Rentals) {
            return false
        }

        // We don't show the new Rental form for industry professionals.
        if (UserManager.getCurrentUser().getIndustryProfessional() != null) {
            return false
        }

        return true
    }
}
