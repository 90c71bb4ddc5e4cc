/*
 * Maps raw page strings to enum constants.
 */
package com.galvedex.android.streeteasy.models

enum class Page(val value: String) {
    SEARCH_RESULT("searchResults");

    companion object {
        /**
         * Unmatched strings return null.
         */
        fun fromValue(value: String): Page? = entries.find { it.value == value }
    }
}
