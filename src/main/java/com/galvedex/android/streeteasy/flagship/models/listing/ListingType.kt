/*
 * Pairs each listing kind with display and API strings.
 */
package com.galvedex.android.streeteasy.flagship.models.listing

enum class ListingType(
    val type: String,
    val typeStringForApi: String
) {
    SALE(
        type = "Sale",
        typeStringForApi = "sale"
    ),
    RENTAL(
        type = "Rental",
        typeStringForApi = "rental"
    );

    companion object {
        /**
         * Only a case-insensitive "Sale" yields SALE; anything else, even "xyz", yields RENTAL.
         */
        fun from(value: String) =
            when (value.equals(SALE.type, ignoreCase = true)) {
                true -> SALE
                else -> RENTAL
            }
    }
}
