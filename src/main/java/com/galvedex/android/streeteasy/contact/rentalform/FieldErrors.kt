package com.galvedex.android.streeteasy.contact.rentalform

/** Validation errors plus the view to scroll to. */
data class FieldErrors(
    val nameError: String,
    val emailError: String,
    val phoneError: String,
    val messageError: String,
    val searchPartnersError: String,
    val scrollToViewId: Int
)
