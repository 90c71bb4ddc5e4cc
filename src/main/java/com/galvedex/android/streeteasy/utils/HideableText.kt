/*
 * Models texts that may be hidden, either as a single StringResource or as a list joined for
 * display.
 */
package com.galvedex.android.streeteasy.utils

import android.view.View
import androidx.annotation.StringRes

/** A text and whether it shows; plain text shows when not empty, a resource when it is set. */
data class HideableText(val text: StringResource, val isVisible: Boolean = true) {
    constructor() : this(StringResource(), false)
    /**
     * Null or empty text is hidden unless the caller passes isVisible.
     */
    constructor(text: String?, isVisible: Boolean = !text.isNullOrEmpty()) : this(StringResource(text), isVisible)
    /**
     * A zero id gives an empty StringResource, which is hidden by default.
     */
    constructor(@StringRes res: Int, isVisible: Boolean = res != 0) : this(if (res != 0) StringResource(res) else StringResource(), isVisible)

    companion object {
        fun empty() = HideableText()
    }
}

/** Several texts shown together in one place; shown when there is any. */
data class HideableTextList(val textList: List<StringResource>, val isVisible: Boolean = textList.isNotEmpty())

/**
 * Joins with a comma and a space: two texts "A" and "B" become "A, B".
 */
fun List<StringResource>.resolve(view: View): String = joinToString(", ") { it.resolve(view) }
