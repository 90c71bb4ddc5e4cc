/*
 * Turns a SearchCriteria into one title resource made of a price part, a separator and a beds
 * part. Only the first price criterion and the first beds criterion are read. Each part starts as
 * an "any" placeholder. A part is replaced only when a matching criterion exists and one of its
 * cases applies. The two parts are built independently and joined at the end.
 */
package com.galvedex.android.streeteasy.search

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.models.criterion.BedsCriterion
import com.galvedex.android.streeteasy.models.criterion.PriceCriterion
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.models.criterion.SearchCriterionType
import com.galvedex.android.streeteasy.utils.NumberUtils
import com.galvedex.android.streeteasy.utils.StringResource

import kotlin.math.roundToInt

/**
 * Resolves title based on price and beds criteria for a save search.
 */
internal fun SearchCriteria.toMainInfoTitle(): StringResource {
    // These placeholders stay when no criterion of that type is found, and the beds one also stays
    // when the range spans exactly four.
    var bedsString: StringResource = StringResource(R.string.srp_filter_any_beds)
    var priceString: StringResource = StringResource(R.string.srp_filter_any_price)
    val singleBedsQueryString = StringResource(R.string.srp_filter_bed)
    val pluralBedsQueryString = StringResource(R.string.srp_filter_beds)
    (getAllForType(SearchCriterionType.PRICE).firstOrNull() as? PriceCriterion)?.let { priceCriterion ->
        when {
            // With both bounds set, the result is a literal "$from-$to" string of abbreviated
            // numbers rather than a formatted resource.
            priceCriterion.from != null && priceCriterion.to != null -> {
                priceString = StringResource("\$${NumberUtils.abbreviateNumber(priceCriterion.from.orZero())}-\$${
                    NumberUtils.abbreviateNumber(priceCriterion.to.orZero())}")
            }
            // Only a lower bound gives the min format; with neither bound set, the any-price
            // placeholder is kept.
            priceCriterion.from != null -> {
                priceString = StringResource(R.string.saved_search_subtitle_min, StringResource(R.string.dollar_amount_format, NumberUtils.abbreviateNumber(priceCriterion.from.orZero())))
            }
            priceCriterion.to != null -> {
                priceString = StringResource(R.string.saved_search_subtitle_max, StringResource(R.string.dollar_amount_format, NumberUtils.abbreviateNumber(priceCriterion.to.orZero())))
            }
        }
    }
    (getAllForType(SearchCriterionType.BEDS).firstOrNull() as? BedsCriterion)?.let { bedsCriterion ->
        bedsString = when {
            // A zero lower bound reads as an upper limit, so 0 to 2 gives the max format with "2"
            // and the plural word. An upper bound of 4 is excluded so that 0 to 4 reaches the next
            // case.
            bedsCriterion.from == 0f && bedsCriterion.to != 0f && bedsCriterion.to != 4f -> {
                StringResource(R.string.saved_search_subtitle_max, StringResource(R.string.two_strings_format, bedsCriterion.to?.roundToInt().orZero().toString(), if (bedsCriterion.to == 1f) singleBedsQueryString else pluralBedsQueryString))
            }
            // A span of exactly four, with nulls counted as zero (for example 0 to 4), keeps the
            // any-beds text.
            bedsCriterion.to.orZero() - bedsCriterion.from.orZero() == 4f -> bedsString
            // Equal bounds name one exact size: 0 is a studio, 1 is singular, 2 or 3 is a numbered
            // plural, and any other value gets the four-plus text.
            bedsCriterion.to == bedsCriterion.from -> {
                when (bedsCriterion.to) {
                    0f -> StringResource(R.string.studio)
                    1f -> StringResource(R.string.saved_search_subtitle_beds_one, singleBedsQueryString)
                    2f, 3f -> StringResource(R.string.two_strings_format, bedsCriterion.to?.roundToInt().orZero().toString(), pluralBedsQueryString)
                    else -> StringResource(R.string.saved_search_subtitle_beds_four_plus, pluralBedsQueryString)
                }
            }
            (bedsCriterion.from == 2f && bedsCriterion.to == 3f) || bedsCriterion.from == 1f && (bedsCriterion.to == 2f || bedsCriterion.to == 3f) -> {
                // Only the ranges 2–3, 1–2 and 1–3 reach this branch, and each is shown as a
                // hyphenated range.
                StringResource(R.string.two_strings_format, "${bedsCriterion.from?.roundToInt()}-${bedsCriterion.to?.roundToInt()}", pluralBedsQueryString)
            }
            else -> {
                // Remaining ranges use the plus format with the lower bound; for example, 2 to 4
                // spans two, not four, so it becomes 2-plus.
                StringResource(R.string.saved_search_subtitle_beds_plus, bedsCriterion.from?.roundToInt().orZero(), pluralBedsQueryString)
            }
        }
    }
    // Price comes first and beds second, each passed as a nested resource into the separator
    // format.
    return StringResource(R.string.two_strings_with_separator_format, priceString, bedsString)
}
