/*
 * Bundles a list of string-pair price options with the minimum and maximum prices as floats.
 */
package com.galvedex.android.streeteasy.filter.basicfilters

import androidx.core.util.Pair

data class PriceDialog(val prices: List<Pair<String, String>>, val minPrice: Float, val maxPrice: Float)
