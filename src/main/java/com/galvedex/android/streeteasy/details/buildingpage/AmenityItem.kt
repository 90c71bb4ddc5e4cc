/*
 * Common contract for amenity entries: a string id and a string-resource title.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.StringRes

interface AmenityItem {
    fun getId(): String
    @get:StringRes
    val title: Int
}
