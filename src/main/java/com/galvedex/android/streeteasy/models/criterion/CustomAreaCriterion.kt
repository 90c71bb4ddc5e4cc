/*
 * Represents a rectangular map region as an AREA criterion. Two regions are compared corner by
 * corner within a small tolerance, and the bounds render under the in_rect key.
 */
package com.galvedex.android.streeteasy.models.criterion

import java.util.Locale
import kotlin.math.abs

class CustomAreaCriterion(private val bounds: SeLatLngBounds) : SearchCriterion<CustomAreaCriterion>() {
    init {
        type = SearchCriterionType.AREA
        value = bounds
    }

    companion object {
        const val KEY = "in_rect"
        private const val COORDINATE_ACCURACY = 0.000001
    }

    override fun matches(that: CustomAreaCriterion?): Boolean {
        if (that == null) return false
        if (this.type != that.type) return false

        return matchesBounds(this.bounds, that.bounds)
    }

    private fun matchesBounds(a: SeLatLngBounds, b: SeLatLngBounds ): Boolean {
        // Each of the four coordinates must differ by strictly less than 0.000001, so exact Double
        // equality is not required.
        if (!(abs(a.swLat - b.swLat) < COORDINATE_ACCURACY)) return false
        if (!(abs(a.swLng - b.swLng) < COORDINATE_ACCURACY)) return false

        if (!(abs(a.neLat - b.neLat) < COORDINATE_ACCURACY)) return false
        if (!(abs(a.neLng - b.neLng) < COORDINATE_ACCURACY)) return false

        return true
    }

    override fun toSearchString(): String {
        // Locale.US keeps a dot as the decimal separator. The order is swLat, neLat, swLng, neLng
        // with six decimals each, for example in_rect:40.700000,40.800000,-74.000000,-73.900000.
        return String.format(Locale.US, "$KEY:%f,%f,%f,%f", bounds.swLat, bounds.neLat, bounds.swLng, bounds.neLng)
    }
}
