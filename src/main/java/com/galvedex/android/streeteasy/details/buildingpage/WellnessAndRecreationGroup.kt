/*
 * Lists wellness and recreation amenities as AmenityItem values, each carrying its label's string
 * resource id as title. Every constant overrides getId in its own body to return its enum name, so
 * an id such as "GYM" always matches the constant name, and renaming a constant changes its id.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

enum class WellnessAndRecreationGroup(@StringRes override val title: Int) : AmenityItem {
    CHILDRENS_PLAYROOM(R.string.amenity_children_playroom) {
        override fun getId(): String {
            return this.name
        }
    },
    GYM(R.string.amenity_gym) {
        override fun getId(): String {
            return this.name
        }
    },
    HOT_TUB(R.string.amenity_hot_tub) {
        override fun getId(): String {
            return this.name
        }
    },
    MEDIA_ROOM(R.string.amenity_media_room) {
        override fun getId(): String {
            return this.name
        }
    },
    SAUNA(R.string.amenity_sauna) {
        override fun getId(): String {
            return this.name
        }
    },
    POOL(R.string.amenity_swimming_pool) {
        override fun getId(): String {
            return this.name
        }
    },
    TENNIS_COURT(R.string.amenity_tennis_court) {
        override fun getId(): String {
            return this.name
        }
    }
}
