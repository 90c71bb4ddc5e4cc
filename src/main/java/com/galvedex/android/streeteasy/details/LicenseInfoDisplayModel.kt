/*
 * Groups three license strings: the text, a link field and a URI.
 */
package com.galvedex.android.streeteasy.details

data class LicenseInfoDisplayModel (
    val licenseText: String,
    val licenseTextLink: String,
    val licenseUri: String
)
