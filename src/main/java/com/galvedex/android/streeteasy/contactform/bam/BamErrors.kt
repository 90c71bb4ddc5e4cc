/*
 * Holds mutable validation messages for each contact form field, each starting as a default
 * StringResource.
 */
package com.galvedex.android.streeteasy.contactform.bam

import com.galvedex.android.streeteasy.utils.StringResource

data class BamErrors(
    var nameError: StringResource = StringResource(),
    var phoneError: StringResource = StringResource(),
    var emailError: StringResource = StringResource(),
    var messageError: StringResource = StringResource(),
) {
    fun hasErrors(): Boolean {
        // A field counts as failing when its id is non-null, so one set error makes this true.
        return nameError.id != null ||
                phoneError.id != null ||
                emailError.id != null ||
                messageError.id != null
    }
}
