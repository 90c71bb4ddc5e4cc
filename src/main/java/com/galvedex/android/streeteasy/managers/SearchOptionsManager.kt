/*
 * Reads the NYC site's option lists once, at construction, taking the rental set or the sale set,
 * and exposes them as value/text pairs. Areas come from the same API and are rebuilt as a chain of
 * linked parents. If the site has not loaded yet, every list is empty and the mortgage rate is
 * null.
 */
package com.galvedex.android.streeteasy.managers

import androidx.core.util.Pair
import com.galvedex.android.streeteasy.util.Constants
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.Area as ApiArea

/** The search options (amenities, unit types, mortgage rates) of the site's sales or rentals, and its areas. */
class SearchOptionsManager(isRental: Boolean) {
    /**
     * This is null while SEApi has no NYC site. The lists below are fixed at construction, so a
     * manager created before loading stays empty.
     */
    private val searchOptions = SEApi.getSite(Constants.SITE_ID_NYC)?.let { if (isRental) it.rentalOptions else it.saleOptions }

    val listingAmenities: List<SearchOption> = options(searchOptions?.dict_amenities_listing)
    val buildingAmenities: List<SearchOption> = options(searchOptions?.dict_amenities_building)
    val unitTypes: List<SearchOption> = options(searchOptions?.v202101_type)

    /** The rate for the loan term, or null before the site's options have loaded. */
    fun getMortgageRate(termYears: Int): Double? = searchOptions?.getMortgageRate(termYears)

    data class SearchOption(val value: String, val text: String)

    companion object {
        /** The area with this id, linked to its parents up to the borough; null for an unknown id. */
        fun getArea(id: Int): Area? = SEApi.getArea(id)?.let { toArea(it) }

        // This recurses through parentArea, so each call builds a new chain up to the top. Null
        // boundary points or null text become empty strings.
        private fun toArea(area: ApiArea): Area =
            Area(area.id, area.boundaryEncodedPoints.orEmpty(), area.indent, area.text.orEmpty(), area.parent)
                .also { it.parentArea = area.parentArea?.let(::toArea) }

        // Each API pair holds the text first and the value second, so the two are swapped into
        // SearchOption(value, text). A null list gives an empty one.
        private fun options(pairs: List<Pair<String, String>>?) = pairs?.map { SearchOption(it.second, it.first) } ?: emptyList()
    }
}
