/*
 * Carries the plain name, email and phone strings together as one immutable value.
 */
package com.galvedex.android.streeteasy.details.tour.info

data class BookTourInfoInitialDisplayModel(val name: String,
                                           val email: String,
                                           val phone: String)
