/*
 * Holds the editable contact details collected while booking a tour.
 */
package com.galvedex.android.streeteasy.details.tour

data class BookTourInfo(var name : String? = null, var phone : String? = null, var isPhoneVerified : Boolean = false)
