/*
 * Describes one spinner row: its id, label, counter text, text colour and which extras the adapter
 * shows for it.
 */
package com.galvedex.android.streeteasy.saveditems

import androidx.annotation.ColorInt

data class SpinnerItem (
    val id: Long,
    val name: String,
    val counter: String,
    val showCounter: Boolean,
    @ColorInt val textColor: Int,
    val showNotificationIndicator: Boolean,
    val showDropDownArrow: Boolean
)
