/*
 * Bundles a contact's name, email and phone with a message string resource.
 */
package com.galvedex.android.streeteasy.contactform.bam

import androidx.annotation.StringRes

data class BamInitialDisplayModel(
    val name: String,
    val email: String,
    val phone: String,
    @StringRes val message: Int
)
