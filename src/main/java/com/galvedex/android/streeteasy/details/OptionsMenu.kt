package com.galvedex.android.streeteasy.details

import androidx.annotation.StringRes

/** What the details screens' menu shows: the hide item and the note item, with their titles. */
data class OptionsMenu(
    val showMenuHide: Boolean,
    @StringRes val menuHideText: Int,
    val showAddNote: Boolean,
    @StringRes val addNoteText: Int
)
