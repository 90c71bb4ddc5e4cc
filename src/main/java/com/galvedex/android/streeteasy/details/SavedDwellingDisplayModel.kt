/*
 * Saved and hidden flags, with contact time and note held as strings.
 */
package com.galvedex.android.streeteasy.details

data class SavedDwellingDisplayModel(
    val isSaved: Boolean,
    val contactedAt: String,
    val note: String,
    val hidden: Boolean
)
