/*
 * Holds what the save-email screen draws: the image, the address, title and body string resources,
 * and three visibility flags.
 */
package com.galvedex.android.streeteasy.saveemail

import com.galvedex.android.streeteasy.utils.StringResource

data class SaveEmailDisplayModel(
        val image: String,
        val address: String,
        val title: StringResource,
        val body: StringResource,
        val isEmailInputGroupVisible: Boolean,
        val isCheckmarkVisible: Boolean,
        val isContinueSearching: Boolean
)
