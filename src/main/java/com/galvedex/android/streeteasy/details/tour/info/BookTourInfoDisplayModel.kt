/*
 * Bundles the already formatted strings, the two StringResource error values and the
 * enabled/visible flags into one immutable value, so a single instance describes one complete
 * display state.
 */
package com.galvedex.android.streeteasy.details.tour.info

import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Being a data class, instances with the same field values compare equal, and copy() can change
 * one flag while keeping every other field.
 */
data class BookTourInfoDisplayModel(val address: String,
                                    val price: String,
                                    val phone: String,
                                    val nameError: StringResource,
                                    val phoneError: StringResource,
                                    val sendCodeEnabled: Boolean,
                                    val isLoadingRequest: Boolean,
                                    val bookTourButtonRes: Int,
                                    val bookTourIsEnabled: Boolean,
                                    val phoneHelperRes: Int,
                                    val isPhoneVerified: Boolean,
                                    val isPhoneErrorVisible: Boolean,
                                    val phoneVerificationContainerIsVisible: Boolean,
                                    val verificationGroupIsVisible: Boolean,
                                    val verificationSuccessIsVisible: Boolean)
