/*
 * Base type for a single search filter, and the parser that turns one key-qualifier-value token
 * into the matching subclass. fromSearchString finds the first qualifier from QUALIFIERS that
 * appears in the token and splits the token around it. It maps the key to a SearchCriterionType,
 * treating "in_rect" as a custom area, and then builds the subclass and its value for that type.
 * Malformed tokens end in runtime exceptions, which SearchCriteria.fromSearchString catches and
 * logs. Subclasses supply matches and toSearchString, which writes the token form back.
 */
package com.galvedex.android.streeteasy.models.criterion

import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * class used for flexible querying of search results
 */
abstract class SearchCriterion<T> protected constructor() {
    /**
     * Stays UNKNOWN when a subclass uses the no-argument constructor.
     */
    var type: SearchCriterionType = SearchCriterionType.UNKNOWN
    open var value: Any? = null

    protected constructor(type: SearchCriterionType, value: Any?) : this() {
        this.type = type
        this.value = value
    }

    /**
     * T is the subclass's own class, so callers must confirm both criteria share that class before
     * calling.
     */
    abstract fun matches(that: T?): Boolean

    abstract fun toSearchString(): String

    companion object {
        /**
         * The loop takes the first key the token contains. If one key contains another, the longer
         * key has to come before the shorter one here, or the token would be split at the shorter
         * key.
         */
        private val QUALIFIERS = arrayOf(
                ComparableCriterionQualifier.EQUAL,
                ComparableCriterionQualifier.NOT_EQUAL,
                ComparableCriterionQualifier.LESS_THAN_OR_EQUAL,
                ComparableCriterionQualifier.GREATER_THAN_OR_EQUAL,
                ComparableCriterionQualifier.LESS_THAN,
                ComparableCriterionQualifier.GREATER_THAN)

        @Throws(IOException::class)
        fun fromSearchString(searchString: String): SearchCriterion<*> {
            var qualifierSplit = Pair("", "")
            var qualifier: ComparableCriterionQualifier? = null
            for (q in QUALIFIERS) {
                if (searchString.contains(q.key)) {
                    qualifier = q
                    val index = searchString.indexOf(q.key)
                    // The key text is the part before the qualifier, and the value is everything
                    // after it. For a 2-character qualifier found at index 4 in a 7-character
                    // token, the key is the first 4 characters and the value is the last 1
                    // character.
                    qualifierSplit = Pair(searchString.take(index), searchString.takeLast(searchString.length - index - qualifier.key.length))
                    break
                }
            }

            // A token passes when only one side is empty. It is rejected only when no qualifier is
            // found or both sides are empty.
            if (qualifier == null || qualifierSplit.first.isEmpty() && qualifierSplit.second.isEmpty()) {
                throw UnsupportedOperationException(String.format("Unable to parse %s", searchString))
            }

            // "in_rect" is not a type name, so it is mapped to AREA here but built as a
            // CustomAreaCriterion below.
            val isCustomAreaCriterion = "in_rect" == qualifierSplit.first
            val criterion = if (isCustomAreaCriterion) {
                SearchCriterionType.AREA
            } else {
                SearchCriterionType.safeValueOf(qualifierSplit.first)
            }

            return when (criterion) {
                SearchCriterionType.AREA -> {
                    if (isCustomAreaCriterion) {
                        // The value needs at least four comma-separated numbers. They are passed
                        // in the order 0, 2, 1, 3. Fewer parts or a non-numeric part throws.
                        CustomAreaCriterion(qualifierSplit.second.split(',').run {
                            SeLatLngBounds(
                                    this[0].toDouble(),
                                    this[2].toDouble(),
                                    this[1].toDouble(),
                                    this[3].toDouble())
                        })
                    } else {
                        AreaCriterion(criterion, qualifierSplit.second)
                    }
                }
                SearchCriterionType.BATHS,
                SearchCriterionType.LIMIT,
                SearchCriterionType.MAINTENANCE,
                SearchCriterionType.TAXES,
                SearchCriterionType.PRICE_PER_SQUARE_FOOT,
                SearchCriterionType.TOTAL_CHARGES,
                SearchCriterionType.OFFSET,
                SearchCriterionType.OPEN_HOUSE -> {
                    // toFloat throws on a non-numeric value, and the token is then skipped by the
                    // caller.
                    NumericCriterion(criterion, qualifierSplit.second.toFloat(), qualifier)
                }
                SearchCriterionType.NO_FEE,
                SearchCriterionType.VIDEO,
                SearchCriterionType.TOUR_3D,
                SearchCriterionType.VIDEO_CHAT,
                SearchCriterionType.IN_PERSON_TOUR,
                SearchCriterionType.HAS_IMAGES -> {
                    // Any value other than exactly "0", including an empty one, becomes true.
                    BooleanCriterion(criterion, qualifierSplit.second != "0")
                }
                SearchCriterionType.SQUARE_FEET -> {
                    // Removes literal '?' characters and encoded "%3F" or "%3f" sequences before
                    // parsing, so "500%3F" becomes 500.
                    val squareFeet = qualifierSplit.second.filter {
                        it != '?'
                    }.replace("%3[Ff]".toRegex(), "").toFloat()
                    NumericCriterion(criterion, squareFeet, qualifier)
                }
                SearchCriterionType.BEDS -> {
                    BedsCriterion(criterion, qualifierSplit.second, qualifier)
                }
                SearchCriterionType.PRICE -> {
                    PriceCriterion(criterion, qualifierSplit.second)
                }
                SearchCriterionType.INTERESTING_CHANGE -> {
                    if (android.text.TextUtils.isDigitsOnly(qualifierSplit.second)) {
                        StringCriterion(criterion, qualifierSplit.second, qualifier)
                    } else {
                        throw UnsupportedOperationException("Interesting Change value is not valid")
                    }
                }
                SearchCriterionType.NEAR -> {
                    // Trailing empty pieces are dropped, and the first two values are read as
                    // doubles. Fewer than two values throws.
                    val nearValues = qualifierSplit.second.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    NearCriterion(nearValues[0].toDouble(), nearValues[1].toDouble())
                }
                SearchCriterionType.UNKNOWN -> {
                    // The raw key text is kept, because the UNKNOWN type cannot record which key
                    // was used.
                    UnknownCriterion(qualifierSplit.first, qualifierSplit.second, qualifier)
                }
                else -> {
                    // Other types take the value as a comma-separated list. Only TYPE and
                    // RENTAL_TYPE values are URL-decoded, so "%20" becomes a space and '+' also
                    // becomes a space. If decoding throws UnsupportedEncodingException, the value
                    // stays undecoded.
                    val values = qualifierSplit.second.split(',').toMutableList()
                    if (criterion === SearchCriterionType.TYPE || criterion === SearchCriterionType.RENTAL_TYPE) {
                        for (i in values.indices) {
                            val value = values[i]
                            try {
                                values[i] = URLDecoder.decode(value, "utf-8")
                            } catch (e: UnsupportedEncodingException) {
                                StreetEasyLogger.error(e)
                            }

                        }
                    }
                    StringCriterion(criterion, values, qualifier)
                }
            }
        }
    }
}
