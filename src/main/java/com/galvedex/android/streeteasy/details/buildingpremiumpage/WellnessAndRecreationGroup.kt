/*
 * Enumerates wellness and recreation amenities as AmenityItem values, each taking its string
 * resource title through the constructor and defining its id in its own body.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

enum class WellnessAndRecreationGroup(
    @StringRes override val title: Int,
) : AmenityItem {
    CHILDRENS_PLAYROOM(R.string.childrens_playroom) {
        // The id is the constant's name, so GYM has id "GYM"; renaming a constant changes its id.
        override val id get() = name
    },
    GYM(R.string.gym) {
        override val id get() = name
    },
    HOT_TUB(R.string.hot_tub) {
        override val id get() = name
    },
    MEDIA_ROOM(R.string.media_room) {
        override val id get() = name
    },
    SAUNA(R.string.sauna) {
        override val id get() = name
    },
    POOL(R.string.pool) {
        override val id get() = name
    },
    TENNIS_COURT(R.string.tennis_court) {
        override val id get() = name
    },
}
