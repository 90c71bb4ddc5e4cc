/*
 * Holds the viewer's contact details and status; isLoggedIn is true unless given.
 */
package com.galvedex.android.streeteasy.models

data class KoiosViewer(
    val name: String,
    val phone: String,
    val email: String,
    val isIndustryProfessional: Boolean,
    val isLoggedIn: Boolean = true
)
