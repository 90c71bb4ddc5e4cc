/*
 * Defers UI text until a Context exists: resolve returns the plain text when there is no id,
 * otherwise it formats the resource after resolving any nested StringResource and PluralResource
 * arguments, recursively.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

/**
 * Text for the UI, kept as a string resource with its format arguments (which may themselves be
 * StringResource or PluralResource) or as plain text, and resolved once a Context is at hand.
 */
data class StringResource private constructor(
    @StringRes val id: Int?,
    private val text: String?,
    private val args: List<Any?>
) {
    constructor() : this(null, null, emptyList())
    constructor(text: String?) : this(null, text, emptyList())
    /**
     * The cast to Int? selects the private constructor.
     */
    constructor(@StringRes id: Int, vararg args: Any?) : this(id as Int?, null, args.toList())

    fun resolve(context: Context): String {
        val id = id ?: return text.orEmpty()
        // With no arguments the string is read unformatted, so a literal % in it stays as it is.
        if (args.isEmpty()) return context.getString(id)
        return context.getString(id, *args.map {
            when (it) {
                is StringResource -> it.resolve(context)
                is PluralResource -> it.resolve(context)
                else -> it
            }
        }.toTypedArray())
    }

    fun resolve(view: View): String = resolve(view.context)

    companion object {
        fun empty() = StringResource()
    }
}

/** A missing text becomes the empty resource, whose id is null. */
fun StringResource?.orEmpty(): StringResource = this ?: StringResource()
