package com.galvedex.android.streeteasy.contactform.saleform

/** What the user typed in the contact form. */
data class InputFormData(val name: String, val email: String, val phone: String, val message: String)
