/*
 * Represents a point search as a NEAR criterion whose stored value and equality both come from its
 * rendered string.
 */
package com.galvedex.android.streeteasy.models.criterion

class NearCriterion (private val latitude: Double, private val longitude: Double) : SearchCriterion<NearCriterion>() {
    init {
        // The type must be set before toSearchString runs, because that method reads type.key.
        type = SearchCriterionType.NEAR
        this.value = this.toSearchString()
    }

    override fun matches(that: NearCriterion?): Boolean {
        return (that != null) && (that.type == type) &&
                (that.toSearchString() == toSearchString())
    }

    override fun toSearchString(): String {
        return type.key + ":" + latitude + "," + longitude + "," + 0.5
    }
}
