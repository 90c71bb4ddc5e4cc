package com.galvedex.android.streeteasy.models

import java.util.Locale

// Title-cases the first character of a word, leaving the rest untouched
internal object TitleizeCapitalizer : (String) -> CharSequence {
    /**
     * Only the first character changes, using US locale rules so results don't vary with the
     * device locale: "east village" becomes "East village". An empty string is returned unchanged.
     */
    override fun invoke(it: String): CharSequence =
        it.replaceFirstChar { first -> first.titlecase(Locale.US) }
}
